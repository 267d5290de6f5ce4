/*
 * Rebuilds the questionnaire screen's single required argument from a Bundle, the counterpart of
 * the Bundle written by ActionToQuestionnaireFragment. fromBundle sets the class loader, then
 * reads and casts the value, throwing IllegalArgumentException when the key is absent or holds
 * null.
 */
package app.questionnaire.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem
import java.io.Serializable

public data class QuestionnaireFragmentArgs(
  public val questionnaireSelected: StateQuestionnaireItem
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuestionnaireFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel the app's own item
      // class.
      bundle.setClassLoader(QuestionnaireFragmentArgs::class.java.classLoader)
      val __questionnaireSelected : StateQuestionnaireItem?
      if (bundle.containsKey("questionnaireSelected")) {
        if (Parcelable::class.java.isAssignableFrom(StateQuestionnaireItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StateQuestionnaireItem::class.java)) {
          __questionnaireSelected =
              bundle.get("questionnaireSelected") as StateQuestionnaireItem?
        } else {
          throw UnsupportedOperationException(StateQuestionnaireItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, so a constructed instance always holds
        // a non-null item.
        if (__questionnaireSelected == null) {
          throw IllegalArgumentException("Argument \"questionnaireSelected\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questionnaireSelected\" is missing and does not have an android:defaultValue")
      }
      return QuestionnaireFragmentArgs(__questionnaireSelected)
    }
  }
}
