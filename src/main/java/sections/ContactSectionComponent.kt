/*
 * A frame layout that inflates the contact section into itself and sends clicks on its root to
 * ClickDispatcher with this view and a fixed code.
 */
package sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.click.ClickDispatcher
import bindings.ContactSectionBinding

class ContactSectionComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @JvmField
    val binding: ContactSectionBinding = ContactSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.root.setOnClickListener(ClickDispatcher(this, 9))
    }
}
