/*
 * Describes the navigation action to the questionnaire screen, carrying the selected questionnaire
 * item. Every read of arguments builds a new Bundle keyed "questionnaireSelected", which
 * QuestionnaireFragmentArgs.fromBundle reads back.
 */
package app.questionnaire.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem
import java.io.Serializable

public data class ActionToQuestionnaireFragment(
  public val questionnaireSelected: StateQuestionnaireItem
) : NavDirections {
  public override val actionId: Int = R.id.action_to_questionnaire_fragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(StateQuestionnaireItem::class.java)) {
        result.putParcelable("questionnaireSelected", this.questionnaireSelected as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StateQuestionnaireItem::class.java)) {
        result.putSerializable("questionnaireSelected", this.questionnaireSelected as Serializable)
      } else {
        throw UnsupportedOperationException(StateQuestionnaireItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
