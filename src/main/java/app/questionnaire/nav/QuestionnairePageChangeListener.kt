/*
 * Keeps the questionnaire pager's buttons and header in step with the current page while it
 * scrolls. On each scroll callback it picks one of three states from the position (first, last or
 * middle page), then shows that page's title and description. Next advances with goToNextPage. On
 * the last page, or on a lone first page, the button becomes Save, wired to the fragment's
 * saveListener and enabled from canSaveLiveData.
 */
package app.questionnaire.nav

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment

class QuestionnairePageChangeListener(
    private val fragment: QuestionnaireFragment,
    private val form: FormMapper.CompleteForm,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        with(fragment.binding) {
            // The first-page branch is tested before the last-page one. A one-page form (size 1,
            // where index 0 is also the last index) therefore gets Save here, and its tab layout
            // is hidden as well.
            if (position == 0) {
                backButton.visibility = View.GONE
                if (form.pages.size > 1) {
                    nextButton.text = fragment.getString(R.string.btn_txt_next)
                    nextButton.isEnabled = true
                    nextButton.setOnClickListener { fragment.goToNextPage() }
                } else {
                    nextButton.text = fragment.getString(R.string.btn_txt_save)
                    // If canSaveLiveData has no value yet, Save stays disabled.
                    nextButton.isEnabled = fragment.questionnaireViewModel().canSaveLiveData.value ?: false
                    nextButton.setOnClickListener(fragment.saveListener)
                    header.tabLayout.visibility = View.GONE
                }
            } else if (position == form.pages.size - 1) {
                backButton.visibility = View.VISIBLE
                nextButton.text = fragment.getString(R.string.btn_txt_save)
                nextButton.isEnabled = fragment.questionnaireViewModel().canSaveLiveData.value ?: false
                nextButton.setOnClickListener(fragment.saveListener)
            } else {
                backButton.visibility = View.VISIBLE
                nextButton.text = fragment.getString(R.string.btn_txt_next)
                nextButton.isEnabled = true
                nextButton.setOnClickListener { fragment.goToNextPage() }
            }

            // Title and description come from formLiveData, not from the form passed in. The
            // null-safe chain hides them when that LiveData has no value or the page has no name.
            val namePageQuestionnaire =
                fragment.questionnaireViewModel().formLiveData.value?.pages?.get(position)?.namePage
            if (namePageQuestionnaire != null) {
                header.pageTitle.text = namePageQuestionnaire
                header.pageTitle.visibility = View.VISIBLE
            } else {
                header.pageTitle.visibility = View.GONE
            }

            val namePageQuestionnaireDescription =
                fragment.questionnaireViewModel().formLiveData.value?.pages?.get(position)?.descriptionPage
            // The title is shown even when it is empty, but an empty description is hidden like a
            // null one.
            if (namePageQuestionnaireDescription != null) {
                header.pageDescription.text = namePageQuestionnaireDescription
                header.pageDescription.visibility =
                    if (namePageQuestionnaireDescription.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                header.pageDescription.visibility = View.GONE
            }
        }
    }
}
