package app.cardclick

import android.view.View
import app.training.actions.ExerciseActions

/** Taps on a circuit card's controls; caseIndex 20 is the options of a card that can't be edited. */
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
