package unnamed

/**
 * The toolbar a web section restyles when its page customises the top bar; the section hands it
 * to its web fragment, which drives it as a ToolbarViewAdapter.
 */
interface BackgroundView : ToolbarViewAdapter
