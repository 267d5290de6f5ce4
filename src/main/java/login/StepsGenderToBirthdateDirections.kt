/*
 * Navigation action from the gender step to the birthdate step, carrying the register data and
 * center info.
 */
package login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

data class StepsGenderToBirthdateDirections(
    val registerData: RegisterData,
    val centerRegisterInfo: CenterRegisterInfo
) : NavDirections {
    override val actionId: Int = R.id.action_steps_gender_to_steps_birthdate

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("registerData", registerData)
            putSerializable("centerRegisterInfo", centerRegisterInfo)
        }
}
