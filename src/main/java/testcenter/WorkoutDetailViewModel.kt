package testcenter

import android.net.Uri
import androidx.lifecycle.ViewModel
import data.PreferenceStore
import navigation.Navigator

class WorkoutDetailViewModel(
    private val preferenceStore: PreferenceStore,
    private val uri: Uri,
    private val navigator: Navigator
) : ViewModel()
