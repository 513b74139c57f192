package unnamed

/**
 * What the web loading overlay shows: its step, the loop and description timings from the
 * overlay config, and whether the page has finished loading.
 */
data class WebLoadingOverlayState(
    val step: LoadingStep,
    val minimumLoopDuration: Long,
    val stopAnimationCycle: Boolean,
    val descriptions: List<String>,
    val descriptionDurationMs: Long,
    val loadingFlag: Boolean
)
