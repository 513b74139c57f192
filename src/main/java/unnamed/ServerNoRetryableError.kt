package unnamed

/**
 * The widget error of a server answer that a retry will not fix; shown like NoRetryableError.
 */
object ServerNoRetryableError : WidgetError()
