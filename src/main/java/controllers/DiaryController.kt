package controllers

import androidx.fragment.app.Fragment
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.ui.MainDiaryFragment
import databinding.ItemDiarySectionBinding

/**
 * One section of the diary home. It shows itself as one row of the diary list and can take its
 * section away, which the home hears through DiaryViewModel.removedComponent.
 */
abstract class DiaryController(protected val fragment: Fragment) {

    abstract fun getComponent(): DiaryComponentEnum

    /** Fills the section's row. */
    abstract fun bind(row: ItemDiarySectionBinding)

    /** Shows the row's title, text and, when [onAction] is given, its action button. */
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

    /** Takes this section off the diary home. */
    protected fun removeSection() {
        (fragment as MainDiaryFragment).diaryViewModel.removeComponent(getComponent())
    }
}
