/*
 * Shows a plain snackbar on this view, short unless another duration is given.
 */
package com.zalnerix.common.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.showSnackBar(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(this, message, duration).show()
}
