/*
 * Diary section listing the diary entries: it reads the entries from its list view model at each
 * bind and shows them as the row text, with no action button.
 */
package controllers

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import booking.OwnerBookingViewModel
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import databinding.ItemDiarySectionBinding
import viewmodels.MainDiaryListViewModel

class MainDiaryListController(
    fragment: Fragment,
    navController: NavController,
    ownerBookingViewModel: OwnerBookingViewModel,
    private val mainDiaryListViewModel: MainDiaryListViewModel
) : DiaryController(fragment) {
    override fun getComponent() = DiaryComponentEnum.MAIN_DIARY_LIST

    override fun bind(row: ItemDiarySectionBinding) {
        val entries = mainDiaryListViewModel.entries()
        // No entries gives the empty-diary string. Otherwise there is one line per entry, hour
        // then title: entries (08:00, Yoga) and (10:30, Swim) give the two lines "08:00 Yoga" and
        // "10:30 Swim".
        val text = if (entries.isEmpty()) {
            fragment.getString(R.string.txt_diary_empty)
        } else {
            entries.joinToString("\n") { "${it.hour} ${it.title}" }
        }
        show(row, R.string.txt_diary_title, text)
    }
}
