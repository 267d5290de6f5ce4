package app.cardclick

import android.view.View
import app.training.actions.ExerciseActions

class CardClickListener(
    private val actions: ExerciseActions,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            20 -> actions.onEditNotAllowed()
        }
    }
}
