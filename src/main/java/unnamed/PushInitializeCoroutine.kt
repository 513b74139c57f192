/*
 * Initializes Firebase when push syncing is enabled, then, on each false value from the repository
 * flow, syncs again, clears the config and reinitializes the callback.
 */
package unnamed

import com.google.firebase.FirebaseApp

internal suspend fun PushBL.initializePush() {
    if (pushSyncer.isEnabled()) {
        FirebaseApp.initializeApp(context)
        pushSettings.stateHolder.value = true
    }
    pushRepository.holder.flow.collect {
        val isPushEnabledChanged = it
        if (!isPushEnabledChanged) {
            pushSyncer.sync()
            pushConfigWriter.clear()
            pushCallback.initialize()
        }
    }
}
