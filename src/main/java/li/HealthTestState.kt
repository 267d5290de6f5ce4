package li

import com.zalnerix.common.entities.uimodel.profile.ProgressProfileOptionsType
import java.io.Serializable

/** The health test to open and, optionally, the title to show for it. */
data class HealthTestState(
    val nameTest: String?,
    val typeHealthTest: ProgressProfileOptionsType
) : Serializable
