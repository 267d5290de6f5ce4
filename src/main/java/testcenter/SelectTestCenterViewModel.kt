/*
 * ViewModel constructed with only a navigator; declares no members of its own.
 */
package testcenter

import androidx.lifecycle.ViewModel
import navigation.Navigator

class SelectTestCenterViewModel(
    navigator: Navigator
) : ViewModel()
