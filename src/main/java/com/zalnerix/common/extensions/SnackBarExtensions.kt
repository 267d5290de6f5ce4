package com.zalnerix.common.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows message in a snackbar anchored to this view; duration is a Snackbar.LENGTH_* value. */
fun View.showSnackBar(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(this, message, duration).show()
}
