/*
 * Tracks the user's session with the SDK. The first call after construction or after
 * clearTopazSessionData uses the cached user config, and later calls fetch it again.
 * trackingInProgress chooses which of the two is used, and lastSession stops an equal session from
 * being tracked twice in a row.
 */
package com.elrefen.topaz.domain

import com.elrefen.topaz.data.TopazConfigRepository
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import unnamed.TopazSdk
import unnamed.TopazSession

class UpdateTopazSession(
    private val topazSdk: TopazSdk,
    private val topazConfigRepository: TopazConfigRepository
) {

    private val trackingInProgress = AtomicBoolean(false)
    private val lastSession = AtomicReference<TopazSession?>(null)

    suspend fun clearTopazSessionData() {
        topazConfigRepository.clear()
        trackingInProgress.set(false)
    }

    suspend fun trackNewTopazSessionIfNeeded() {
        // compareAndSet lets exactly one caller take the cached path, and a concurrent caller gets
        // a fresh request instead.
        val privateConfig = if (trackingInProgress.compareAndSet(false, true)) {
            topazConfigRepository.getInitialUserConfig()
        } else {
            topazConfigRepository.getUserConfig()
        }

        privateConfig.getOrNull()?.let { config ->
            val sessionToTrack = TopazSession(
                isEnabled = config.isEnabled,
                sessionId = config.sessionId,
                attributes = config.attributes
            ).takeIf {
                // Disabled sessions and sessions without an id are dropped, so the !! below cannot
                // throw.
                it.isEnabled && it.sessionId != null
            }

            if (sessionToTrack != null) {
                // Swaps in the new session and compares it by equality with the previous one;
                // clearTopazSessionData leaves lastSession as it is.
                if (lastSession.getAndSet(sessionToTrack) != sessionToTrack) {
                    topazSdk.trackSession(
                        sessionId = sessionToTrack.sessionId!!,
                        options = sessionToTrack.attributes ?: emptyMap()
                    )
                }
            }
        }
    }
}
