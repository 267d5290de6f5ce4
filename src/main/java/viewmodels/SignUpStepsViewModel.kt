/*
 * Keeps one RegisterData and one CenterRegisterInfo for the ViewModel's lifetime, as plain fields
 * that Java code can read and replace directly.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

class SignUpStepsViewModel : ViewModel() {
    @JvmField
    var registerData = RegisterData()

    @JvmField
    var centerRegisterInfo = CenterRegisterInfo()
}
