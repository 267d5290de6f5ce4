/*
 * Koin viewModel definitions for questionnaires, induction forms, video calls, sign-up steps and
 * email verification. Three take one graph dependency each; the other two take none.
 */
package app.di

import com.zalnerix.chat.ui.viewmodels.VideoCallViewModel
import com.zalnerix.questionnaires.ui.viewmodels.InductionFormViewModel
import com.zalnerix.questionnaires.ui.viewmodels.QuestionnaireViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodels.SignUpStepsViewModel
import viewmodels.VerifyEmailViewModel

val questionnaireModule = module {
    viewModel { QuestionnaireViewModel(get()) }
    viewModel { InductionFormViewModel(get()) }
    viewModel { VideoCallViewModel() }
    viewModel { SignUpStepsViewModel() }
    viewModel { VerifyEmailViewModel(get()) }
}
