/*
 * A view model that hands each push's ID, type and message to the push repository for saving.
 */
package main

import androidx.lifecycle.ViewModel
import push.PushRepository

class MainViewModel(val repository: PushRepository) : ViewModel() {
    fun handlePush(pushId: Int, pushType: String, message: String) {
        repository.savePush(pushId, pushType, message)
    }
}
