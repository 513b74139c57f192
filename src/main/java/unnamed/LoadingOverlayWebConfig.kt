package unnamed

/**
 * The loading overlay as a web page asks for it; every field may be absent.
 */
data class LoadingOverlayWebConfig(
    val show: Boolean? = null,
    val showOnlyOnFirstTimeIsLoadingVisible: Boolean? = null,
    val fadeOutDelay: Long? = null,
    val activatePostLoadRedirectionLogic: Boolean? = null,
    val urlsToExpect: List<String>? = null,
    val timeWindowToExpectLoading: Long? = null,
    val timeWindowToExpectLoaded: Long? = null,
    val allowReloadsOnErrorStates: Boolean? = null,
)
