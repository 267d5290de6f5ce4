/*
 * Diary section for the diet component: it fills a row with fixed diet title and text strings and
 * passes no onAction, so show hides the row's button.
 */
package controllers

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import booking.OwnerBookingViewModel
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import databinding.ItemDiarySectionBinding
import diet.DietViewModel

class DietController(
    fragment: Fragment,
    navController: NavController,
    dietViewModel: DietViewModel,
    ownerBookingViewModel: OwnerBookingViewModel
) : DiaryController(fragment) {
    override fun getComponent() = DiaryComponentEnum.DIET

    override fun bind(row: ItemDiarySectionBinding) {
        show(row, R.string.txt_diary_diet_title, fragment.getString(R.string.txt_diary_diet_text))
    }
}
