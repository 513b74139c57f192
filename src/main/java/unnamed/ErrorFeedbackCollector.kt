package unnamed

import com.elrefen.messenger.global.novum.ui.viewmodel.ErrorFeedback
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the login start screen's login errors as they come: loading stops and, unless the
 * feedback level is NONE, the error state is shown.
 */
class ErrorFeedbackCollector(
    private val viewModel: LoginStartViewModel,
    private val feedback: ErrorFeedback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginErrors.collect {
            viewModel.showProgress.set(false)
            viewModel.showError.set(feedback != ErrorFeedback.NONE)
        }
    }
}
