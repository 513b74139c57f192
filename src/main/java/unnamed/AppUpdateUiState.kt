package unnamed

/**
 * What the update screen shows: the update's link (null for the store page), whether an update is
 * available, whether the user may close it (a soft update) and whether the screen is to close.
 */
data class AppUpdateUiState(
    val url: String?,
    val available: Boolean,
    val closeable: Boolean,
    val shouldFinish: Boolean,
) {
    val isSoftUpdate: Boolean get() = closeable

    val shouldShow: Boolean get() = available && !shouldFinish
}
