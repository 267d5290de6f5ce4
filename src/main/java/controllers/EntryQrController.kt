/*
 * Diary section for the entry QR component: it shows the QR title and text with an action button
 * whose click navigates from the main diary screen to the QR code screen.
 */
package controllers

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.ui.MainDiaryFragmentDirections
import com.zalnerix.diary.ui.nav
import databinding.ItemDiarySectionBinding
import viewmodels.EntryQrViewModel

class EntryQrController(
    fragment: Fragment,
    private val navController: NavController,
    entryQrViewModel: EntryQrViewModel
) : DiaryController(fragment) {
    override fun getComponent() = DiaryComponentEnum.ENTRY_QR

    /**
     * The trailing lambda is show's onAction, so passing it makes the button visible with the
     * action string.
     */
    override fun bind(row: ItemDiarySectionBinding) {
        show(row, R.string.txt_diary_entry_qr_title, fragment.getString(R.string.txt_diary_entry_qr_text),
            R.string.txt_diary_entry_qr_action) {
            navController.nav(MainDiaryFragmentDirections.actionNavToQrCodeFragment())
        }
    }
}
