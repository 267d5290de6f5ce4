package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import diary.DiaryRepository

/** The diary settings side of the home: the chosen position and the end of each load. */
class ConfigViewModel(val repository: DiaryRepository) : ViewModel() {

    val configLoaded: LiveData<Int> = repository.configLoaded
}
