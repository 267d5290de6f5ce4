/*
 * Loads strength test info from the repository, keeps the full list, and publishes states through
 * resultLiveData: Loading first, then the list or an error. showItemsByType republishes a filtered
 * view of the kept list without another request.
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
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestInfo
import java.io.IOException
import kotlinx.coroutines.launch

class StrengthTestViewModel(private val repository: HealthTestRepository) : ViewModel() {
    private val result = MutableLiveData<StrengthTestState>()
    val resultLiveData: LiveData<StrengthTestState> = result

    private var strengthTestInfo: List<StrengthTestInfo> = emptyList()

    fun loadStrengthTestInfo(context: Context) {
        result.value = StrengthTestState.Loading
        viewModelScope.launch {
            when (val response = repository.getStrengthTestInfo()) {
                is Result.Success -> {
                    // The full list is kept so that later filtering needs no new request; before
                    // the first success it is empty, so filtering publishes an empty list.
                    strengthTestInfo = response.data
                    result.value = StrengthTestState.LoadedStrengthTestInfo(response.data)
                }
                is Result.Error -> result.value =
                    if (response.exception is IOException) {
                        StrengthTestState.ErrorNoInternetConnection(context.getString(R.string.txt_no_internet_connection))
                    } else {
                        StrengthTestState.ErrorGettingStrengthTestInfo(
                            response.message ?: context.getString(R.string.txt_error_getting_strength_test_info))
                    }
            }
        }
    }

    /**
     * Example: with three items of types A, B and A, type "A" publishes two items and an empty
     * type publishes all three; matching is exact.
     */
    fun showItemsByType(type: String, context: Context) {
        result.value = StrengthTestState.LoadedStrengthTestInfo(
            if (type.isEmpty()) strengthTestInfo else strengthTestInfo.filter { it.type == type })
    }
}
