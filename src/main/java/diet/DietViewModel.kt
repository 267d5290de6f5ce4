package diet

import androidx.lifecycle.ViewModel

/** The diet section's state. */
class DietViewModel : ViewModel()
