package unnamed

/**
 * A labelled action of a debug page; the click runs when the row's button is tapped.
 */
class DebugAction(val label: CharSequence, val click: () -> Unit)
