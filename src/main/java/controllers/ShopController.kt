/*
 * Diary section for the shop component: it fills a row with fixed shop title and text strings and
 * no action, so show hides the row's button.
 */
package controllers

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import databinding.ItemDiarySectionBinding
import viewmodels.ShopViewModel

class ShopController(
    fragment: Fragment,
    navController: NavController,
    shopViewModel: ShopViewModel
) : DiaryController(fragment) {
    override fun getComponent() = DiaryComponentEnum.SHOP

    override fun bind(row: ItemDiarySectionBinding) {
        show(row, R.string.txt_diary_shop_title, fragment.getString(R.string.txt_diary_shop_text))
    }
}
