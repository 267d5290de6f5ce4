package viewmodels

import androidx.lifecycle.ViewModel

/** The check-in section's state. */
class CheckInViewModel : ViewModel()
