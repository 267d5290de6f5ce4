/*
 * Dialog fragment that shows one string-resource message with an accept button, which only
 * dismisses the dialog.
 */
package com.zalnerix.login.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.proyecto.egofit.R

class WarningAlert() : DialogFragment() {
    /**
     * The message goes into arguments rather than a field, so it survives when the framework
     * recreates the dialog through the no-argument constructor.
     */
    constructor(@StringRes message: Int) : this() {
        arguments = bundleOf(KEY_MESSAGE to message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getInt(KEY_MESSAGE))
            .setPositiveButton(R.string.txt_login_accept, null)
            .create()

    private companion object {
        const val KEY_MESSAGE = "message"
    }
}
