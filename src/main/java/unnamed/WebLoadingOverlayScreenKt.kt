/*
 * Runs a full-screen web loading overlay as three Lottie animations (intro, loop and outro),
 * picked by the phase in the view model's uiState. All three stay composed, but only the one that
 * matches the phase is visible, and its finish callback tells the view model, which moves the
 * phase on. During the loop, rotating text messages set the box's accessibility description. Back
 * presses are caught and shown as a non-cancellable alert. Reaching FINISHED calls onDismiss.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hidden animations are set to alpha 0 instead of being removed, so their composition and progress
 * are kept. If delayed is set, the animation drops to one last iteration after delayMillis. With
 * skipDelay also set, it stops and reports finished at that moment.
 */
@Composable
internal fun LoadingAnimation(
    modifier: Modifier,
    isVisible: Boolean,
    resId: Int,
    delayed: Boolean = false,
    delayMillis: Long = 0L,
    iterations: Int = LottieConstants.IterateForever,
    skipDelay: Boolean = false,
    onFinished: () -> Unit,
) {
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(resId))

    var shouldSkipDelay by remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    // The timer starts on first composition, whatever isVisible is. With the default delayMillis
    // of 0, shouldSkipDelay turns true almost at once.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            delay(delayMillis)
            shouldSkipDelay = true
        }
    }

    // Once the delay has elapsed a delayed animation plays a single last loop,
    // or stops right away when skipDelay is set.
    val isLastLoop = delayed && shouldSkipDelay
    val isEarlyEnd = isLastLoop && skipDelay

    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isVisible && !isEarlyEnd,
        iterations = if (isLastLoop) 1 else iterations,
    )

    // This runs again on every progress change. Example: delayed and skipDelay with delayMillis
    // 3000 means that after 3 s isEarlyEnd is true, playing stops and onFinished fires. Otherwise
    // onFinished fires once progress reaches 1.
    LaunchedEffect(isEarlyEnd, progress) {
        if (isEarlyEnd || progress >= 1.0f) {
            onFinished()
        }
    }

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.alpha(if (isVisible) 1f else 0f),
    )
}

/**
 * Steps through the messages once and stays on the last one. With three messages and messageDelay
 * 2000, the index goes 0→1 at 2 s and 1→2 at 4 s, then the loop ends. rememberSaveable keeps the
 * index when the screen is recreated.
 */
@Composable
internal fun LoadingMessages(
    modifier: Modifier,
    messages: List<String>,
    messageDelay: Long,
    onChange: (String) -> Unit,
) {
    val density = LocalDensity.current
    var currentIndex by rememberSaveable { mutableStateOf(0) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        scope.launch {
            while (currentIndex < messages.lastIndex) {
                delay(messageDelay)
                currentIndex++
            }
        }
    }

    // The outgoing text fades and slides up by 16dp while the incoming text fades in from 16dp
    // below. Both use the same 500 ms tween with no delay.
    AnimatedContent(
        targetState = currentIndex,
        modifier = modifier,
        transitionSpec = {
            val offset = with(density) { 16.dp.roundToPx() }
            (fadeIn(createLoopAnimationSpec(0)) + slideInVertically(createLoopAnimationSpec(0)) { offset }) togetherWith
                (fadeOut(createLoopAnimationSpec(0)) + slideOutVertically(createLoopAnimationSpec(0)) { -offset })
        },
    ) { index ->
        val message = messages[index]
        // This is called during composition, so the description is updated whenever this content
        // recomposes.
        onChange(message)
        Text(text = message)
    }
}

@Composable
internal fun BoxScope.WebLoadingOverlay(
    state: WebLoadingState,
    isVisible: Boolean,
    onFinished: () -> Unit,
    onDescribe: (String) -> Unit,
) {
    LoadingAnimation(
        modifier =
            Modifier
                .align(Alignment.Center)
                .testTag("web_loading_overlay.loop_animation"),
        isVisible = isVisible,
        resId = R.raw.web_overlay_loop,
        delayed = state.delayed,
        delayMillis = state.delayMillis,
        skipDelay = state.skipDelay,
        onFinished = onFinished,
    )
    // Messages are composed only during the loop phase. With no messages, the default string is
    // used as the description.
    if (isVisible) {
        if (state.messages.isNotEmpty()) {
            LoadingMessages(
                modifier = Modifier.fillMaxWidth().height(120.dp).align(Alignment.BottomCenter),
                messages = state.messages,
                messageDelay = state.color,
                onChange = onDescribe,
            )
        } else {
            onDescribe(stringResource(R.string.web_loading_overlay_default_content_description))
        }
    }
}

/**
 * The back handler is always on. A press calls onConfirm and then shows the alert. The button's
 * action clears shouldShow, so a later press changes the key again and the alert can be shown
 * again.
 */
@Composable
internal fun PreventLeavingAlert(
    feedbackProvider: FeedbackProvider2,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
) {
    var shouldShow by remember { mutableStateOf(false) }

    HandleBackPress(enabled = true) {
        onConfirm()
        shouldShow = true
    }

    // These are read here because stringResource is composable and can't be called inside
    // LaunchedEffect.
    val title = stringResource(R.string.web_loading_overlay_alert_title)
    val message = stringResource(R.string.web_loading_overlay_alert_message)
    val button = stringResource(R.string.web_loading_overlay_alert_button)

    LaunchedEffect(shouldShow) {
        if (shouldShow) {
            feedbackProvider.createAlertBuilder().apply {
                a.d = title
                a.f = message
                a.k = false

                g(button) {
                    shouldShow = false
                    onCancel()
                }
                showAlert()
            }
            // onDismiss runs as soon as the alert is shown, not when it is closed.
            onDismiss()
        }
    }
}

@Composable
internal fun WebLoadingOverlayScreen(
    viewModel: WebLoadingViewModel,
    feedbackProvider: FeedbackProvider2,
    onDismiss: () -> Unit,
) {
    PreventLeavingAlert(
        feedbackProvider = feedbackProvider,
        onConfirm = viewModel::onSystemBack,
        onDismiss = viewModel::onLeavingAlertDisplayed,
        onCancel = viewModel::onLeavingAlertClosed,
    )

    val state by viewModel.uiState.collectWhenStarted()
    // Saved across recreation so the screen's contentDescription keeps the last message.
    var overlayDescription by rememberSaveable { mutableStateOf("") }

    when (state.phase) {
        // start() is called directly during composition, once per recomposition, for as long as
        // the phase stays NOT_STARTED.
        LoadingPhase.NOT_STARTED -> viewModel.start()
        // LaunchedEffect(Unit) makes onDismiss run once while the phase stays FINISHED, not on
        // every recomposition.
        LoadingPhase.FINISHED -> LaunchedEffect(Unit) { onDismiss() }
        else -> Unit
    }

    Box(
        modifier = Modifier
            .background(LocalThemeColors.current.background.value)
            .fillMaxSize()
            .padding(16.dp)
            .semantics { contentDescription = overlayDescription },
        contentAlignment = Alignment.TopStart,
    ) {
        LoadingAnimation(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .testTag("web_loading_overlay.start_animation"),
            isVisible = state.phase == LoadingPhase.START,
            resId = R.raw.web_overlay_in,
            iterations = 1,
            onFinished = { viewModel.onStartAnimationEnded() },
        )
        WebLoadingOverlay(
            state,
            isVisible = state.phase == LoadingPhase.MAIN_LOOP,
            onFinished = { viewModel.onLoopEnded() },
            onDescribe = { overlayDescription = it },
        )
        LoadingAnimation(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .testTag("web_loading_overlay.end_animation"),
            isVisible = state.phase == LoadingPhase.END,
            resId = R.raw.web_overlay_out,
            iterations = 1,
            onFinished = { viewModel.onEndAnimationEnded() },
        )
    }
}

/**
 * A 500 ms tween whose Bézier curve rises fast and settles slowly. Every caller in this file
 * passes a delay of 0.
 */
internal fun <T> createLoopAnimationSpec(delayMillis: Int): TweenSpec<T> =
    TweenSpec(
        durationMillis = 500,
        delay = delayMillis,
        easing = CubicBezierEasing(
            0.1f,
            0.7f,
            0.1f,
            1f,
        ),
    )
