package yi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether the open health test's advice is enabled, read from its stored flag. */
class HealthTestSettingsViewModel(val preferenceStore: HealthTestPreferenceStore) : ViewModel() {
    val isTestEnabled = MutableLiveData<Boolean>()
}
