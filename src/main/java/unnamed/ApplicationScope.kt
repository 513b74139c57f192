package unnamed

/**
 * The application's coroutine scope is DefaultCoroutineScope; the Kotlin callers name it
 * ApplicationScope.
 */
typealias ApplicationScope = DefaultCoroutineScope
