/*
 * Loads the diary through the repository, then publishes the saved position preference into the
 * repository's configLoaded, which ConfigViewModel also exposes. It also relays which diary
 * component the user removed.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import controllers.DiaryController
import diary.DiaryRepository
import kotlinx.coroutines.launch
import logging.ErrorLogger
import org.koin.core.component.KoinComponent
import push.PushRepository

class DiaryViewModel(
    val repository: DiaryRepository,
    val pushRepository: PushRepository
) : ViewModel(), KoinComponent {
    var controllers: ArrayList<DiaryController> = ArrayList()

    private val removed = MutableLiveData<DiaryComponentEnum>()
    val removedComponent: LiveData<DiaryComponentEnum> = removed

    fun loadItems() {
        viewModelScope.launch {
            val result = repository.loadDiary()
            // A failed load is logged and not returned, and configLoaded is still set afterwards,
            // so observers are notified either way.
            if (result is Result.Error) {
                ErrorLogger.logException(result.exception, result.message)
            }
            val positionPreferences = repository.positionPreferences
            // The value is read from shared preferences under the repository's position key; if
            // nothing is stored, it reads as 0.
            repository.configLoaded.value =
                positionPreferences.sharedPreferences.getInt(positionPreferences.key, 0)
        }
    }

    /**
     * Only publishes the component to observers of removedComponent; this class keeps no record of
     * removed items.
     */
    fun removeComponent(component: DiaryComponentEnum) {
        removed.value = component
    }
}
