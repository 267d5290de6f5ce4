/*
 * Declares an AndroidX ViewModel with no state or behavior of its own.
 */
package diet

import androidx.lifecycle.ViewModel

class DietViewModel : ViewModel()
