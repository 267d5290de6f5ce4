/*
 * Serializable navigation state for a health test: an optional test name and its type.
 */
package li

import com.zalnerix.common.entities.uimodel.profile.ProgressProfileOptionsType
import java.io.Serializable

data class HealthTestState(
    val nameTest: String?,
    val typeHealthTest: ProgressProfileOptionsType
) : Serializable
