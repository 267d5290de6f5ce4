/*
 * On a retry tap, hides the induction form's error view, shows its loading view, then runs
 * retryInduction in the view model's scope, which is cancelled when that view model is cleared.
 */
package app.questionnaire.nav

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment
import kotlinx.coroutines.launch
import retry.RetryView

class InductionRetryListener(private val fragment: InductionFormFragment) : RetryView.Listener {
    override fun onRetry() {
        fragment.binding.errorView.visibility = View.INVISIBLE
        fragment.binding.loadingView.visibility = View.VISIBLE
        val viewModel = fragment.inductionViewModel()
        viewModel.viewModelScope.launch { viewModel.retryInduction() }
    }
}
