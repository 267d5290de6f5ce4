/*
 * Application start-up: starts Koin with the network, app and screens modules, then registers the
 * general notification channel.
 */
package com.Zaltalin.TgApp

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.di.appModule
import app.di.screensModule
import app.network.module.NetworkModule
import com.proyecto.egofit.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

class TgApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // startKoin fails if Koin is already running, so it runs only when no global context
        // exists.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@TgApplication)
                modules(NetworkModule.networkModule, appModule, screensModule)
            }
        }
        // Notification channels exist only from API 26; creating one with an existing ID and
        // unchanged settings does nothing, so this can run on every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel("zalnerix_general_channel_01", getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
