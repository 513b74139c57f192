package unnamed

/**
 * Steps of the web loading overlay, in the order WebLoadingOverlayViewModel.moveToNextStep
 * relies on.
 */
enum class LoadingStep {
    NOT_STARTED,
    START,
    MAIN_LOOP,
    END,
    FINISHED
}
