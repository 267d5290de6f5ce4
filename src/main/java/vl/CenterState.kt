/*
 * Reads the current centre settings from the diary repository on each call.
 */
package vl

import com.zalnerix.common.entities.api.diary.CenterSettings
import diary.DiaryRepository

class CenterState(private val diaryRepository: DiaryRepository) {
    fun getCenter(): CenterSettings = diaryRepository.getCenterSettings()
}
