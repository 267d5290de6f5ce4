/*
 * Loads health traces for the tracing screen and publishes Loading, then either the loaded map or
 * an error state, through resultLiveData.
 */
package viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.HealthTestRepository
import app.result.Result
import com.proyecto.egofit.R
import java.io.IOException
import kotlinx.coroutines.launch

class TracingViewModel(
    private val context: Context,
    private val repository: HealthTestRepository
) : ViewModel() {
    private val result = MutableLiveData<TracingState>()
    val resultLiveData: LiveData<TracingState> = result

    fun loadTracingData() {
        // Each call starts by publishing Loading, before the request runs.
        result.value = TracingState.Loading
        viewModelScope.launch {
            // An IOException maps to the no-connection state; any other error uses the
            // repository's message, or a local fallback text when that message is null.
            when (val response = repository.getHealthTraces()) {
                is Result.Success -> result.value = TracingState.LoadedData(response.data)
                is Result.Error -> result.value =
                    if (response.exception is IOException) {
                        TracingState.ErrorNoInternetConnection(context.getString(R.string.txt_no_internet_connection))
                    } else {
                        TracingState.ErrorGettingTracingData(
                            response.message ?: context.getString(R.string.txt_error_getting_tracing_data))
                    }
            }
        }
    }
}
