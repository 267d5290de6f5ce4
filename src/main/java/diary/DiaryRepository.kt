/*
 * Loads the member's diary from the API and keeps the latest config and entries in memory for
 * callers to read. loadDiary fetches the config first and the diary second. The permission and
 * center getters return whatever config was last stored.
 */
package diary

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.api.DiaryApi
import app.remote.LoginRepository
import app.result.Result
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.diary.CenterSettings
import com.zalnerix.common.entities.api.diary.DiaryConfig
import com.zalnerix.common.entities.api.diary.DiaryEntry
import com.zalnerix.common.entities.api.diary.MemberPermissionSettings

class DiaryRepository(
    private val context: Context,
    private val diaryApi: DiaryApi,
    private val loginRepository: LoginRepository
) {
    val positionPreferences = PositionPreferences(context)
    val onboardingPreferences = OnboardingPreferences(context)

    val configLoaded = MutableLiveData<Int>()

    /**
     * Starts as a default DiaryConfig, so the getters return defaults until a config load
     * succeeds.
     */
    private var config = DiaryConfig()
    var entries: List<DiaryEntry> = emptyList()
        private set

    fun getMemberPermissionSettings(): MemberPermissionSettings = config.memberPermission

    fun getCenterSettings(): CenterSettings = config.centerSettings

    suspend fun loadDiary(): Result<Unit> {
        return try {
            val urlBase = context.getString(R.string.url_base_members)
            val memberId = loginRepository.getUserId()
            // Each URL is the members base URL plus an endpoint string formatted with the member
            // id. Each call is awaited before the next one starts.
            val configResponse =
                diaryApi.getDiaryConfigAsync(urlBase + context.getString(R.string.endpoint_diary_config, memberId)).await()
            val newConfig = configResponse.body()
            if (!configResponse.isSuccessful || newConfig == null) {
                return Result.Error(Throwable("diary config: HTTP ${configResponse.code()}"), null)
            }
            // The config is stored before the diary request. If that request then fails, say
            // config 200 and diary 404, the result is an Error mentioning HTTP 404, the new config
            // is kept and the old entries remain.
            config = newConfig
            val diaryResponse =
                diaryApi.getDiaryAsync(urlBase + context.getString(R.string.endpoint_diary, memberId)).await()
            val diary = diaryResponse.body()
            if (!diaryResponse.isSuccessful || diary == null) {
                return Result.Error(Throwable("diary: HTTP ${diaryResponse.code()}"), null)
            }
            entries = diary.entries
            Result.Success(Unit)
        } catch (exception: Exception) {
            Result.Error(exception, null)
        }
    }
}
