/*
 * Each emitted false value unregisters from the push framework, resets the stored registration
 * time and subscriptions, and marks registration unset; true values are ignored.
 */
package com.elrefen.messenger.notifications.fcm.domain

import com.elrefen.core.firebase.toBoolean

internal class FirebaseEnabledInitializer(private val bl: PushBL) {
  suspend fun run() {
    bl.isFirebaseEnabled().toBoolean().collect { isEnabled ->
      if (isEnabled) return@collect
      with(bl) {
        pushExternalFramework.unregister()
        pushRepository.lastSuccessfulPushRegistration = 0L
        pushRepository.pushSubscribed = emptySet()
        setPushRegistration.setUnregistered()
      }
    }
  }
}
