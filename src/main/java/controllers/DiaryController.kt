/*
 * Base class for diary sections. Each subclass names its DiaryComponentEnum and fills one
 * ItemDiarySectionBinding row through show, which sets the title, the text and an optional action
 * button. removeSection passes the subclass's component to the hosting fragment's diary view model
 * so that section is removed.
 */
package controllers

import androidx.fragment.app.Fragment
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.ui.MainDiaryFragment
import databinding.ItemDiarySectionBinding

abstract class DiaryController(protected val fragment: Fragment) {
    abstract fun getComponent(): DiaryComponentEnum

    abstract fun bind(row: ItemDiarySectionBinding)

    /**
     * When onAction is null the button is hidden and its listener cleared, so a row bound again
     * keeps no listener from an earlier bind. The action string is read only when onAction is
     * given.
     */
    protected fun show(row: ItemDiarySectionBinding, title: Int, text: CharSequence, action: Int = 0,
                       onAction: (() -> Unit)? = null) {
        row.tvSectionTitle.setText(title)
        row.tvSectionText.text = text
        if (onAction == null) {
            row.btnSectionAction.visibility = android.view.View.GONE
            row.btnSectionAction.setOnClickListener(null)
        } else {
            row.btnSectionAction.visibility = android.view.View.VISIBLE
            row.btnSectionAction.setText(action)
            row.btnSectionAction.setOnClickListener { onAction() }
        }
    }

    /**
     * The fragment must be a MainDiaryFragment; any other fragment makes the cast throw
     * ClassCastException.
     */
    protected fun removeSection() {
        (fragment as MainDiaryFragment).diaryViewModel.removeComponent(getComponent())
    }
}
