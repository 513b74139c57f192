package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The remote configuration: fetched once at startup on its own dispatcher through the fetcher.
 */
class RemoteConfigRepository(
    val dispatcher: CoroutineContext,
    private val fetcher: suspend () -> Unit
) {
    suspend fun fetch() {
        fetcher()
    }
}
