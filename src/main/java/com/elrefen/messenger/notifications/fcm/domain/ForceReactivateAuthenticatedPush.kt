package com.elrefen.messenger.notifications.fcm.domain

internal class ForceReactivateAuthenticatedPush(
  private val bl: PushBL
) : (String, List<String>) -> Unit {
  /**
   * Applies the subscription for [pushId], stores the registration time and the subscribed
   * notifications, and hands the token to the external push senders.
   */
  override fun invoke(pushId: String, notifications: List<String>) {
    with(bl) {
      // Runs before the timestamp is stored, so a failed server update still updates
      // lastSuccessfulPushRegistration.
      applyPushSubscription(pushId, notifications)

      val now = timeProvider.currentTimeMillis()
      pushRepository.lastSuccessfulPushRegistration = now
      pushRepository.pushSubscribed = notifications.toSet()

      subscribeToExternalPushSenders.subscribe(pushId)
    }
  }
}
