package unnamed

/**
 * The inbox feed's indicator of new notifications above what the user sees.
 */
sealed class ScrollContentIndicatorViewState {
    data class Visible(val text: String) : ScrollContentIndicatorViewState()
    object Hidden : ScrollContentIndicatorViewState()
}
