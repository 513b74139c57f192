package unnamed

/**
 * The loading overlay settings in effect, with the page's absent values replaced by defaults.
 * Times are in milliseconds.
 */
data class LoadingOverlayConfig(
    val showLoadingOverlay: Boolean,
    val showOnlyOnFirstTimeIsLoadingVisible: Boolean,
    val fadeOutDelay: Long,
    val activatePostLoadRedirectionLogic: Boolean,
    val urlsToExpect: List<String>,
    val timeWindowToExpectLoading: Long,
    val timeWindowToExpectLoaded: Long,
    val allowReloadsOnErrorStates: Boolean,
)
