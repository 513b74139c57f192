package unnamed

/**
 * A tab content that scrolls back to its top when its tab is selected again.
 */
interface ScrollToTopListener {
    fun onScrollToTop()
}
