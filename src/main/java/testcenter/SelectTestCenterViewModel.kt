package testcenter

import androidx.lifecycle.ViewModel
import navigation.Navigator

/** View model of the select test center screen. */
class SelectTestCenterViewModel(
    private val navigator: Navigator
) : ViewModel()
