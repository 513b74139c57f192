package unnamed

/**
 * The dispatcher the push framework fetches its token on (the network dispatcher).
 */
typealias FC = kotlinx.coroutines.CoroutineDispatcher
