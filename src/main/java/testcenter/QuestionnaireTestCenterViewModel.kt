package testcenter

import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

/** View model of the questionnaire test center screen. */
class QuestionnaireTestCenterViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
