/*
 * Combines the consent flow with the initialization flow into a three-way FirebaseState and
 * recomputes it whenever either one changes. toBoolean collapses that state to true only for
 * IS_READY, which is the form FirebaseRemoteConfigWrapperAdapter reads.
 */
package com.elrefen.core.firebase

import com.elrefen.appconsents.ConsentDependantFeature
import com.elrefen.commons.log.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import unnamed.ConsentsManager
import unnamed.FirebaseInitializedState

class IsFirebaseEnabled(
    private val consentsManager: ConsentsManager,
    private val isFirebaseInitialized: FirebaseInitializedState
) {
    operator fun invoke(): Flow<FirebaseState> {
        // combine emits nothing until both sources have produced a value, then recomputes from the
        // latest pair on each change.
        return combine(
            consentsManager.observeConsent(ConsentDependantFeature.FIREBASE),
            isFirebaseInitialized.repository.initializedFlow
        ) { isFirebaseStatisticsConsentGranted, isFirebaseInitialized ->
            val state = when {
                isFirebaseInitialized && isFirebaseStatisticsConsentGranted -> {
                    FirebaseState.IS_READY
                }

                // For example, initialized=true with consent=false lands here, while both
                // initialized=false cases fall to IS_NOT_READY.
                isFirebaseInitialized && !isFirebaseStatisticsConsentGranted -> {
                    FirebaseState.IS_READY_BUT_PERMISSION_DENIED
                }

                else -> {
                    FirebaseState.IS_NOT_READY
                }
            }

            // Logs every recomputed state, including repeats of the same value.
            Logger.log("IsFirebaseInitializedAndGranted", "IsFirebaseEnabled: $state")
            state
        }
    }

    enum class FirebaseState {
        IS_NOT_READY,
        IS_READY,
        IS_READY_BUT_PERMISSION_DENIED
    }

}

fun Flow<IsFirebaseEnabled.FirebaseState>.toBoolean(): Flow<Boolean> {
    return map { state ->
        when (state) {
            // Only full readiness counts as enabled, so being initialized with consent denied is
            // treated as disabled.
            IsFirebaseEnabled.FirebaseState.IS_READY -> true
            IsFirebaseEnabled.FirebaseState.IS_NOT_READY -> false
            IsFirebaseEnabled.FirebaseState.IS_READY_BUT_PERMISSION_DENIED -> false
        }
    }
}
