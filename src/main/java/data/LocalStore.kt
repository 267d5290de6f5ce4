package data

import android.content.Context

class LocalStore(private val context: Context)
