package booking

import androidx.lifecycle.ViewModel

/**
 * Empty ViewModel with no state or methods of its own.
 */
class OwnerBookingViewModel : ViewModel()
