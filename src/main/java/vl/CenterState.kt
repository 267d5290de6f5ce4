package vl

import com.zalnerix.common.entities.api.diary.CenterSettings
import diary.DiaryRepository

/** The member's centre as the diary last loaded it from the backend. */
class CenterState(private val diaryRepository: DiaryRepository) {
    fun getCenter(): CenterSettings = diaryRepository.getCenterSettings()
}
