/*
 * Exposes the diary repository's configLoaded directly as its own configLoaded LiveData.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import diary.DiaryRepository

class ConfigViewModel(val repository: DiaryRepository) : ViewModel() {
    val configLoaded: LiveData<Int> = repository.configLoaded
}
