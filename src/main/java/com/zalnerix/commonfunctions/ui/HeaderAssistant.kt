/*
 * Header view that inflates its layout into itself. Callers attach click callbacks to its left,
 * wallet, right and edit-image buttons.
 */
package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.proyecto.egofit.R

class HeaderAssistant @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.header_assistant, this, true)
    }

    /**
     * Finds the view by id and replaces any earlier click listener with one that invokes callback.
     * It returns the view so callers can adjust it further.
     */
    private fun listen(id: Int, callback: () -> Unit) =
        findViewById<View>(id).apply { setOnClickListener { callback() } }

    fun setOnClickLeftListener(callback: () -> Unit) = listen(R.id.btn_header_left, callback)

    fun setOnClickWalletListener(callback: () -> Unit) = listen(R.id.btn_header_wallet, callback)

    fun setOnClickRightListener(callback: () -> Unit) = listen(R.id.btn_header_right, callback)

    fun setOnClickEditProfileImageListener(callback: () -> Unit) {
        // Setting this callback also makes the edit-image button visible.
        listen(R.id.btn_header_edit_image, callback).visibility = VISIBLE
    }
}
