/*
 * Compose UI for the open-area activation flow: showActivationScreen collects the view model state
 * and, by status, shows a Lottie loading animation or one of two error feedback screens that share
 * one layout and button texts. Connection and unexpected errors differ only in title, subtitle and
 * the primary action, CloseAction versus InvokeCallback, while the secondary button navigates to
 * the main screen. A LaunchedEffect navigates once the state reports activation, and a
 * DisposableEffect reruns InteractionHandler for each status.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.activity.compose.LocalActivity
import androidx.compose.ui.composed
import androidx.compose.foundation.background
import com.lordalin.mistica.compose.theme.MisticaTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun showErrorFeedback(
    isConnectionError: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    FeedbackScreen(
        Modifier.testTag("open_area_activation.error_feedback").composed(
            FeedbackModifierAction(3)
        ).fillMaxWidth(),
        1,
        stringResource(
            id = if (isConnectionError) {
                ResStrings.open_area_activation_connection_error_feedback_title
            } else {
                ResStrings.open_area_activation_unexpected_error_feedback_title
            }
        ),
        stringResource(
            id = if (isConnectionError) {
                ResStrings.open_area_activation_connection_error_feedback_subtitle
            } else {
                ResStrings.open_area_activation_unexpected_error_feedback_subtitle
            }
        ),
        null,
        stringResource(ResStrings.open_area_activation_error_feedback_first_button_text),
        stringResource(ResStrings.open_area_activation_error_feedback_second_button_text),
        onPrimaryClick,
        onSecondaryClick,
        true,
        false
    )
}

@Composable
fun showLoadingContent() {
    // Resolved outside the semantics lambda, since stringResource is composable and that lambda is
    // not.
    val contentDescription =
        stringResource(ResStrings.open_area_activation_loading_content_description)
    Box(
        modifier = Modifier.background(MisticaTheme.colors.background)
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            },
        contentAlignment = Alignment.Center
    ) {
        // The composition loads asynchronously, so its value is null until loading finishes, and
        // LottieAnimation gets null at first.
        val splashLottieSpec =
            rememberLottieComposition(LottieCompositionSpec.RawRes(StringResourceIds3.splash_main_loop))
        LottieAnimation(splashLottieSpec.value)
    }
}

@Composable
fun showActivationScreen(
    viewModel: OpenAreaActivationViewModel,
    navigateToMainScreen: () -> Unit
) {
    val state = viewModel.state.collectWhenStarted()
    // The cast throws if the host is not an AppCompatActivity or LocalActivity is null.
    val activity = LocalActivity.current as AppCompatActivity
    // Keyed on status, so InteractionHandler runs again on each status change; nothing
    // needs releasing.
    DisposableEffect(state.value.status) {
        InteractionHandler(2, activity, state).invoke(this)
        onDispose { }
    }
    when (state.value.status) {
        OpenAreaActivationState.Status.Activating -> showLoadingContent()
        // A connection error: primary runs CloseAction and
        // secondary goes to the main screen.
        OpenAreaActivationState.Status.ConnectionError -> showErrorFeedback(
            isConnectionError = true,
            onPrimaryClick = { CloseAction(viewModel).invoke() },
            onSecondaryClick = navigateToMainScreen
        )
        // Same layout as the connection error, but the primary runs InvokeCallback instead.
        OpenAreaActivationState.Status.UnexpectedError -> showErrorFeedback(
            isConnectionError = false,
            onPrimaryClick = { InvokeCallback(viewModel).invoke() },
            onSecondaryClick = navigateToMainScreen
        )
    }
    // Restarts whenever the state value changes, so each new state with isActivated set
    // navigates again.
    LaunchedEffect(key1 = state.value) {
        // Reads the value the effect was keyed on; with isActivated false the screen stays in
        // place.
        if (state.value.isActivated) {
            navigateToMainScreen()
        }
    }
}
