/*
 * Diary section for onboarding: it shows the onboarding text with a hide button.
 */
package controllers

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import databinding.ItemDiarySectionBinding
import viewmodels.OnboardingViewModel

class OnBoardingController(
    fragment: Fragment,
    navController: NavController,
    private val onboardingViewModel: OnboardingViewModel
) : DiaryController(fragment) {
    override fun getComponent() = DiaryComponentEnum.ONBOARDING

    override fun bind(row: ItemDiarySectionBinding) {
        show(row, R.string.txt_diary_onboarding_title, fragment.getString(R.string.txt_diary_onboarding_text),
            R.string.txt_diary_onboarding_hide) {
            // The click first tells the onboarding view model to hide, then removes this section
            // through the base class, which needs the host to be a MainDiaryFragment.
            onboardingViewModel.hide()
            removeSection()
        }
    }
}
