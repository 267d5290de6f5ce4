/*
 * Returns the diary repository's current entries list each time entries() is called.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.diary.DiaryEntry
import diary.DiaryRepository

class MainDiaryListViewModel(private val repository: DiaryRepository) : ViewModel() {
    fun entries(): List<DiaryEntry> = repository.entries
}
