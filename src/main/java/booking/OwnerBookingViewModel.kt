package booking

import androidx.lifecycle.ViewModel

/** The member's own bookings, shared by the diary sections that show them. */
class OwnerBookingViewModel : ViewModel()
