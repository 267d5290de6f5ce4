/*
 * Shows long-duration snackbars on this view, tinted with the error or success colour resource
 * resolved through the view's context.
 */
package com.zalnerix.settings.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.proyecto.egofit.R

fun View.showSnackBarError(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(ContextCompat.getColor(context, R.color.snackbar_error))
        .show()
}

fun View.showSnackBarSuccess(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(ContextCompat.getColor(context, R.color.snackbar_success))
        .show()
}
