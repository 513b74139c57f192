package unnamed

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView

/**
 * Starts the feedback screen's entry animation: the view fades in from transparent. Callers start
 * it before making the view visible, so the screen appears animated.
 */
object FeedbackScreenAnimator {
    private const val FADE_IN_DURATION_MS = 300L

    @JvmStatic
    fun start(view: FeedbackScreenView) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(FADE_IN_DURATION_MS).start()
    }
}
