/*
 * Maps a timeout while waiting for the Topaz SyncId to an emitted SyncIdResult.Timeout after a
 * verbose log; any other throwable is rethrown unchanged.
 */
package unnamed

import com.elrefen.commons.log.Logger
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TopazSync.SyncIdResult

suspend fun FlowCollector<SyncIdResult>.handleSyncIdTimeout(throwable: Throwable) {
    when (throwable) {
        is TimeoutException -> {
            Logger.verbose("Topaz", "Timeout receiving Topaz SyncId")
            emit(SyncIdResult.Timeout)
        }
        else -> throw throwable
    }
}
