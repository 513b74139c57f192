/*
 * Starts Topaz in the application scope on a foreground event when no user is logged in, and
 * exposes the sync id as a flow bounded by a five-second wait that falls back to an empty string
 * on timeout. The foreground listener unregisters itself after its first call, whatever the login
 * state.
 */
package com.elrefen.topaz

import com.elrefen.commons.log.Logger
import com.elrefen.lifecycle.AppToForegroundListener
import com.elrefen.topaz.domain.StartTopaz
import com.elrefen.topaz.domain.UpdateTopazSession
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import unnamed.GetTopazSyncId
import unnamed.GetTopazToken
import unnamed.IsAnyUserLoggedIn
import unnamed.IsTopazSupported
import unnamed.LifecycleProvider

public class Topaz(
    private val applicationScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher,
    private val updateTopazSession: UpdateTopazSession,
    private val startTopaz: StartTopaz,
    private val isTopazSupported: IsTopazSupported,
    getTopazToken: GetTopazToken,
    private val isAnyUserLoggedIn: IsAnyUserLoggedIn,
    private val lifecycleProvider: LifecycleProvider,
    private val getTopazSyncId: GetTopazSyncId
) {

    val appToForegroundListener: AppToForegroundListener = AppToForegroundListener {
        if (!isAnyUserLoggedIn()) {
            applicationScope.launch(defaultDispatcher) {
                startTopaz()
            }
        }
        // Removal happens on both branches, so later foreground events never start Topaz through
        // this listener again.
        lifecycleProvider.removeListener(appToForegroundListener)
    }

    @OptIn(FlowPreview::class)
    public fun getSyncId(): Flow<String> {
        // take(1) completes the flow after the first id, so the timeout only bounds the wait for
        // that id. A five-second wait with no id emits the empty fallback, while any other error
        // reaches the collector.
        val syncId = getTopazSyncId()
            .take(1)
            .timeout(syncTimeout)
            .catch { e ->
                if (e !is TimeoutCancellationException) {
                    throw e
                }
                // No sync id arrived in time: fall back to an empty one
                Logger.log("Topaz", "Timeout receiving Topaz SyncId")
                emit("")
            }
        return syncId
    }

    /**
     * These three checks only invoke isTopazSupported; none of them returns or stores its result.
     */
    public fun checkTopazSupported() {
        isTopazSupported()
    }

    public fun verifyTopazSupported() {
        isTopazSupported()
    }

    public fun assertTopazSupported() {
        isTopazSupported()
    }

    private suspend fun onNewSession() {
        updateTopazSession.trackNewTopazSessionIfNeeded()
    }

    private suspend fun onSessionFinished() {
        updateTopazSession.clearTopazSessionData()
    }

    private companion object {
        /**
         * A collector waits at most this long for the first sync id.
         */
        val syncTimeout = 5.seconds
    }
}
