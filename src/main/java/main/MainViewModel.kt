package main

import androidx.lifecycle.ViewModel
import push.PushRepository

/**
 * MainActivity's view model: stores the push the app was opened with for the home screen.
 */
class MainViewModel(val repository: PushRepository) : ViewModel() {

    fun handlePush(pushId: Int, pushType: String, message: String) {
        repository.savePush(pushId, pushType, message)
    }
}
