package viewmodels

import androidx.lifecycle.ViewModel

/** The chat section's state. */
class ChatViewModel : ViewModel()
