package unnamed

/**
 * What the inbox feed asks of the screen that hosts it: the toolbar with the given title (empty
 * where the feed shows its own header).
 */
interface InboxActivityCallback {
    fun setUpActionBar(title: String)
}
