/*
 * Holds the member profile and profile history as LiveData and loads or updates them through the
 * profile repository. Profile fetches and image uploads both pass their result to show, which
 * publishes a success and logs a failure. Work runs in viewModelScope, so it stops when the view
 * model is cleared.
 */
package ik

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.remote.ProfileRepository
import app.result.Result
import com.zalnerix.common.entities.api.profile.MemberProfile
import com.zalnerix.common.entities.api.profile.ProfileHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class ProfileViewModel(private val repository: ProfileRepository) : ViewModel() {
    private val _profile = MutableLiveData<MemberProfile>()
    val profile: LiveData<MemberProfile> = _profile

    /**
     * Recomputed on each profile change. trim drops the joining space when a part is blank, so
     * name "Ana" with an empty surname gives "Ana".
     */
    val userFullName: LiveData<String> = _profile.map { "${it.name} ${it.surname}".trim() }

    private val _history = MutableLiveData<ProfileHistory>()
    val history: LiveData<ProfileHistory> = _history

    fun updateValues() {
        viewModelScope.launch { show(repository.getProfile()) }
    }

    fun loadHistory() {
        viewModelScope.launch {
            // A failed history load is only logged, and history keeps its previous value.
            when (val result = repository.getHistory()) {
                is Result.Success -> _history.value = result.data
                is Result.Error -> ErrorLogger.logException(result.exception, result.message)
            }
        }
    }

    /**
     * When result is false nothing happens. The uri defaults to null, which the other overload
     * also ignores.
     */
    fun updateUserImage(context: Context, result: Boolean, uri: Uri? = null) {
        if (result) updateUserImage(context, uri)
    }

    fun updateUserImage(context: Context, uri: Uri?) {
        uri ?: return
        // The application context's resolver is captured so the coroutine does not hold the
        // caller's context.
        val resolver = context.applicationContext.contentResolver
        viewModelScope.launch {
            // Reading runs on the IO dispatcher and the coroutine resumes on the main thread
            // before LiveData is set. If the stream cannot open, the result is null and the launch
            // ends without an upload.
            val image = withContext(Dispatchers.IO) { resolver.openInputStream(uri)?.use { it.readBytes() } }
                ?: return@launch
            show(repository.uploadImage(image))
        }
    }

    private fun show(result: Result<MemberProfile>) {
        when (result) {
            is Result.Success -> _profile.value = result.data
            is Result.Error -> ErrorLogger.logException(result.exception, result.message)
        }
    }
}
