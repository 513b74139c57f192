package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * The web loading overlay: it shows the first loading description while the page behind loads,
 * moves through its steps, moving past the main loop once the page has loaded, and closes when it
 * reaches the last step.
 */
@Composable
fun WebLoadingOverlayScreen(
    state: WebLoadingOverlayViewModel,
    feedbackProvider: FeedbackProvider2,
    onClose: () -> Unit,
) {
    val overlay by state.state.collectAsState()
    when (overlay.step) {
        LoadingStep.NOT_STARTED, LoadingStep.START, LoadingStep.END -> LaunchedEffect(overlay.step) { state.moveToNextStep() }
        LoadingStep.MAIN_LOOP -> if (overlay.loadingFlag) LaunchedEffect(overlay.loadingFlag) { state.moveToNextStep() }
        LoadingStep.FINISHED -> LaunchedEffect(Unit) { onClose() }
    }
    Text(text = overlay.descriptions.firstOrNull() ?: "")
}
