package data

import android.content.Context

/** The app's data kept on the device. */
class LocalStore(private val context: Context)
