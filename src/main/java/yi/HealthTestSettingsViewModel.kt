/*
 * Exposes the health test preference store and a mutable enabled flag.
 */
package yi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HealthTestSettingsViewModel(val preferenceStore: HealthTestPreferenceStore) : ViewModel() {
    val isTestEnabled = MutableLiveData<Boolean>()
}
