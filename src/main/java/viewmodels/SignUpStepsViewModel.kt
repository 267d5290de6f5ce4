package viewmodels

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

/** The sign-up data a step screen fills in and hands on to the next step. */
class SignUpStepsViewModel : ViewModel() {
    @JvmField
    var registerData = RegisterData()

    @JvmField
    var centerRegisterInfo = CenterRegisterInfo()
}
