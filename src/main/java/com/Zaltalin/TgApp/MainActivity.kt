/*
 * Hosts the main screen and forwards push data from its launch intent to MainViewModel. The view
 * model is created lazily through a ViewModelLazy backed by the activity's ViewModelStore and a
 * Koin factory. It is built only on first access to viewModel, which here happens in onCreate when
 * the intent's push type matches one of the handled values.
 */
package com.Zaltalin.TgApp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelLazy
import base.BaseActivity
import com.google.gson.Gson
import com.proyecto.egofit.databinding.ActivityMainBinding
import logging.ErrorLogger
import main.MainViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class MainActivity : BaseActivity() {

    val viewModelLazy: ViewModelLazy<MainViewModel>

    init {
        // The scope is captured once at construction; the factory lambda uses it when the view
        // model is first requested.
        val koinScope = getKoinScope()
        viewModelLazy = ViewModelLazy(
            MainViewModel::class,
            { viewModelStore },
            { KoinViewModelFactory(MainViewModel::class, koinScope, null, null) }
        )
    }

    val viewModel: MainViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        extras?.also {
            val pushType = extras.getString("PUSH_TYPE_KEY", "")
            val pushId = extras.getInt("PUSH_ID", -1)
            // For these types the message defaults to an empty string and pushId to -1 when the
            // extras lack them; any other push type, including the empty default, is ignored.
            if (pushType == "1" ||
                pushType == "4" ||
                pushType == "7") {

                val message = extras.getString("PUSH_MESSAGE", "")
                viewModel.handlePush(pushId, pushType, message)
            } else if ("messageChat" == pushType) {
                try {
                    // Chat pushes carry a parcelable conversation, which is passed to the view
                    // model in its Gson JSON form instead of a plain message.
                    val json = Gson().toJson(extras.getParcelable<Parcelable>("conversation"))
                    viewModel.handlePush(pushId, pushType, json)
                } catch (e: Exception) {
                    // Any failure while serializing or handling wipes all stored push preferences
                    // before the exception is logged.
                    viewModel.repository.pushPreferences.sharedPreferences.edit().clear().apply()
                    ErrorLogger.logException(e, null)
                }
            }
        }
    }
}
