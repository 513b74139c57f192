package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callarix.android.mimovistar.es.R

/**
 * Shows the view model's escalation state: Loading shows a message, init errors show retry and
 * completion errors go to HandleNavigation. When a URL is ready it navigates: the init URL opens
 * in a custom tab, the completion's deep link through onOpenUrl; neither draws anything.
 */
@Composable
fun LightEscalationScreen(
    viewModel: LightEscalationViewModel,
    onOpenCustomTab: (String) -> Unit,
    onGoToMainTab: () -> Unit,
    onGoBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
) {
    val state by viewModel.escalationState.collectAsState()
    when (val value = state) {
        EscalationState.Loading.INSTANCE ->
            Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.loading_content_message),
                    Modifier.padding(start = 40.dp, top = 24.dp, end = 40.dp)
                )
            }
        is EscalationState.InitEscalationError -> RetryButton(onGoToMainTab)
        is EscalationState.CompleteEscalationError -> HandleNavigation(value.error, onGoToMainTab, onGoBack, onOpenUrl)
        is EscalationState.InitEscalationSuccess -> onOpenCustomTab(value.url)
        is EscalationState.CompleteEscalationSuccess -> onOpenUrl(value.url)
        // Any other state is treated as an impossible state.
        else -> throw UnexpectedStateException()
    }
}

/**
 * Shows the outcome of a failed completion. Connection and generic errors share the retry
 * screen; feedback shows its texts and buttons; cancellation draws nothing and goes back.
 */
@Composable
fun HandleNavigation(
    error: CompleteEscalationError,
    onGoToMainTab: () -> Unit,
    onGoBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
) {
    when (error) {
        CompleteEscalationError.ConnectionError, CompleteEscalationError.GenericError -> RetryButton(onGoToMainTab)
        is CompleteEscalationError.FeedbackError -> ErrorContent(
            error.title,
            error.message,
            error.primaryButton?.label,
            error.secondaryButton?.label,
            // A button without a deep link goes back to the main tab.
            { error.primaryButton?.deeplink?.let(onOpenUrl) ?: onGoToMainTab() },
            { error.secondaryButton?.deeplink?.let(onOpenUrl) ?: onGoToMainTab() },
        )
        CompleteEscalationError.UserCancelledError -> onGoBack()
        // Any other error is treated as an impossible state.
        else -> throw UnexpectedStateException()
    }
}

/** The generic error with one button back to the main tab. */
@Composable
fun RetryButton(onGoToMainTab: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(all = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.error_generic))
        Text(stringResource(R.string.retry), Modifier.padding(top = 16.dp).clickable(onClick = onGoToMainTab))
    }
}

/** The backend's feedback: title, message and the buttons that have a label. */
@Composable
fun ErrorContent(
    title: String?,
    message: String?,
    primaryText: String?,
    secondaryText: String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(all = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        title?.let { Text(it) }
        message?.let { Text(it, Modifier.padding(top = 8.dp)) }
        primaryText?.let { Text(it, Modifier.padding(top = 16.dp).clickable(onClick = onPrimaryClick)) }
        secondaryText?.let { Text(it, Modifier.padding(top = 8.dp).clickable(onClick = onSecondaryClick)) }
    }
}
