/*
 * States of the strength test screen: loading, a loaded list, a general error with a message, or a
 * no-connection error with a message.
 */
package viewmodels

import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestInfo

sealed class StrengthTestState {
    object Loading : StrengthTestState()
    class LoadedStrengthTestInfo(val strengthInfo: List<StrengthTestInfo>) : StrengthTestState()
    class ErrorGettingStrengthTestInfo(val error: String) : StrengthTestState()
    class ErrorNoInternetConnection(val error: String) : StrengthTestState()
}
