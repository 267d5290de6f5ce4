/*
 * ViewModel constructed with a preference store, a Uri and a navigator; declares no members.
 */
package testcenter

import android.net.Uri
import androidx.lifecycle.ViewModel
import data.PreferenceStore
import navigation.Navigator

class WorkoutDetailViewModel(
    preferenceStore: PreferenceStore,
    uri: Uri,
    navigator: Navigator
) : ViewModel()
