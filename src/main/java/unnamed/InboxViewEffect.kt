package unnamed

/**
 * One-off actions of the inbox feed on its list.
 */
sealed class InboxViewEffect {
    object ScrollToTop : InboxViewEffect()
    object NoAction : InboxViewEffect()
}
