package viewmodels

import androidx.lifecycle.ViewModel

/** The shop section's state. */
class ShopViewModel : ViewModel()
