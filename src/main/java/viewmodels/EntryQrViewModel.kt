package viewmodels

import androidx.lifecycle.ViewModel

/** The entry QR section's state. */
class EntryQrViewModel : ViewModel()
