/*
 * Diary section controller for check-in. It reports CHECK_IN and binds a row with the check-in
 * title resource and text.
 */
package controllers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import booking.OwnerBookingViewModel
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import databinding.ItemDiarySectionBinding
import viewmodels.CheckInViewModel

class CheckInController(
    fragment: Fragment,
    navController: NavController,
    ownerBookingViewModel: OwnerBookingViewModel,
    checkInViewModel: CheckInViewModel,
    fragmentManager: FragmentManager
) : DiaryController(fragment) {
    override fun getComponent() = DiaryComponentEnum.CHECK_IN

    override fun bind(row: ItemDiarySectionBinding) {
        // The text is resolved through the fragment, so the fragment must be attached when bind
        // runs, or getString throws.
        show(row, R.string.txt_diary_check_in_title, fragment.getString(R.string.txt_diary_check_in_text))
    }
}
