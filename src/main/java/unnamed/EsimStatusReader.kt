package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Reads the device's eSIM status (support and EID) on its own dispatcher.
 */
interface EsimStatusReader {
    val dispatcher: CoroutineContext

    suspend fun readStatus(): EsimInfo
}
