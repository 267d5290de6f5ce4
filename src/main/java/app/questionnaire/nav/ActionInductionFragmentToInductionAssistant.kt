/*
 * Describes the navigation action to the induction assistant screen. It carries one configuration
 * object, which is packed into a fresh Bundle under the key "inductionConfigData" each time
 * arguments is read.
 */
package app.questionnaire.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import java.io.Serializable

public data class ActionInductionFragmentToInductionAssistant(
  public val inductionConfigData: InductionAssistantConfigData
) : NavDirections {
  public override val actionId: Int = R.id.action_inductionFragment_to_inductionAssistant

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check runs on the declared class, not the runtime object, so Parcelable wins when the
      // class implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(InductionAssistantConfigData::class.java)) {
        result.putParcelable("inductionConfigData", this.inductionConfigData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InductionAssistantConfigData::class.java)) {
        result.putSerializable("inductionConfigData", this.inductionConfigData as Serializable)
      } else {
        throw UnsupportedOperationException("${InductionAssistantConfigData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
