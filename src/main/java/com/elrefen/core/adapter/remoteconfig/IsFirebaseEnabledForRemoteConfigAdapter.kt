/*
 * Exposes the Firebase enabled setting to remote config both as a Boolean flow and as a one-off
 * synchronous read.
 */
package com.elrefen.core.adapter.remoteconfig

import com.elrefen.core.firebase.IsFirebaseEnabled
import com.elrefen.core.firebase.toBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.FirebaseEnabledRemoteConfig

class IsFirebaseEnabledForRemoteConfigAdapter(
    private val isFirebaseEnabled: IsFirebaseEnabled
) : FirebaseEnabledRemoteConfig {

    override fun enabledFlow(): Flow<Boolean> = isFirebaseEnabled.enabledFlow().toBoolean()

    override fun isEnabled(): Boolean {
        // Blocks the calling thread until the flow's first value arrives; first throws if the flow
        // completes without emitting.
        return runBlocking {
            enabledFlow().first()
        }
    }
}
