package testcenter

import androidx.lifecycle.ViewModel
import navigation.Navigator

class SelectTestCenterViewModel(
    private val navigator: Navigator
) : ViewModel()
