/*
 * Koin definitions for the shop. The currency label is read from resources each time the view
 * model is created and passed to it as a plain string.
 */
package app.di

import app.api.ShopApi
import com.proyecto.egofit.R
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import shopviewmodel.ShopProductsViewModel

val shopModule = module {
    factory { get<Retrofit>().create(ShopApi::class.java) }
    viewModel { ShopProductsViewModel(get(), androidContext().getString(R.string.txt_shop_currency)) }
}
