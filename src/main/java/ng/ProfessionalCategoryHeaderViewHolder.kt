/*
 * Header row holder for a list of professionals whose search field reports every finished edit to
 * the listener as the new search text.
 */
package ng

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import mg.ProfessionalsForNewChatListener
import ze.HeaderProfessionalForNewChatBinding

class ProfessionalCategoryHeaderViewHolder(
    val binding: HeaderProfessionalForNewChatBinding,
    val delegate: ProfessionalsForNewChatListener,
    val count: Int
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.searchComponent.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as an empty string, so the listener receives a
                // non-null query even when the text is cleared.
                delegate.onSearchTextChanged(s?.toString() ?: "")
            }
        })
    }
}
