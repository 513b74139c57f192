package com.elrefen.messenger.notifications.fcm.domain

internal class ForceReactivateAuthenticatedPush(
  private val bl: PushBL
) : (String, List<String>) -> Unit {
  /**
   * Applies the subscription for [pushId], which stores the registration time and the subscribed
   * notifications only on success, and hands the token to the external push senders.
   */
  override fun invoke(pushId: String, notifications: List<String>) {
    with(bl) {
      applyPushSubscription(pushId, notifications)

      subscribeToExternalPushSenders.subscribe(pushId)
    }
  }
}
