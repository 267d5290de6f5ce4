/*
 * Push-related events: refresh emits Unit through pushEvent, while the history, notification,
 * stats and alert events are exposed as LiveData that start with no value.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import diary.UserRepository

class PushViewModel(val repository: UserRepository) : ViewModel() {
    private val push = MutableLiveData<Unit>()
    val pushEvent: LiveData<Unit> = push
    val historyEvent: LiveData<Unit> = MutableLiveData()
    val notificationEvent: LiveData<Unit> = MutableLiveData()
    val statsEvent: LiveData<Unit> = MutableLiveData()
    val alertEvent: LiveData<Unit> = MutableLiveData()

    fun refresh() {
        // Unit carries no data, and LiveData notifies on every assignment, so each call reaches
        // observers even when it repeats.
        push.value = Unit
    }
}
