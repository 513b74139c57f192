package unnamed

/**
 * A widget fetch failure expected to pass (no connection, or an error that keeps the cached
 * info): the widget keeps its current content.
 */
object TransientError
