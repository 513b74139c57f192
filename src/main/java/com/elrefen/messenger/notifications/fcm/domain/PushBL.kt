/*
 * PushBL obtains a push token and registers it for a list of notification types, either without
 * authentication or for an authenticated user. activatePushWithCallback fetches the token through
 * the back-off dispatcher while holding a one-permit semaphore, then passes a valid token to a
 * callback supplied by one of the two activate methods. The authenticated path first asks
 * needsResubscription, which compares the request with the subscription set, registration time and
 * expiration held in the repository. applyPushSubscription updates the stored set and time only
 * when the API call succeeds.
 */
package com.elrefen.messenger.notifications.fcm.domain

import com.elrefen.commons.PromiseBackOffDispatcher
import com.elrefen.commons.log.Logger
import com.elrefen.core.firebase.IsFirebaseEnabled
import com.elrefen.deferred.Promise
import com.elrefen.deferred.CallbackExecution
import com.elrefen.deferred.PromiseExtensions
import java.util.concurrent.Semaphore
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ApiResult
import unnamed.Clock
import unnamed.GetFcmConfig
import unnamed.JobResultSink
import unnamed.NotificationType
import unnamed.PushApiClient
import unnamed.PushExternalFramework
import unnamed.PushRepository
import unnamed.SetPushRegistration
import unnamed.StringUtils
import unnamed.SubscribeToExternalPushSenders

class PushBL(
  val pushApiClient: PushApiClient,
  val getFcmConfig: GetFcmConfig,
  val timeProvider: Clock,
  val setPushRegistration: SetPushRegistration,
  val pushRepository: PushRepository,
  val jobDispatcher: JobResultSink,
  val pushExternalFramework: PushExternalFramework,
  val promiseBackOffDispatcher: PromiseBackOffDispatcher,
  val subscribeToExternalPushSenders: SubscribeToExternalPushSenders,
  val isFirebaseEnabled: IsFirebaseEnabled,
  val ioDispatcher: CoroutineDispatcher
) {

  /**
   * One permit, so token fetches run one at a time: it is taken before the fetch starts and given
   * back in the done or fail handler, so a second caller blocks its thread until the first promise
   * settles.
   */
  val registrationLock = Semaphore(1)

  // transactionals in progress flags
  val authenticatedPushInProgress = AtomicBoolean(false)
  val nonAuthenticatedPushInProgress = AtomicBoolean(false)

  /**
   * Registers the device for the default notifications without authentication.
   */
  fun activateNonAuthenticatedPush() {
    try {
      val notifications = NotificationType.DefaultNotifications
      // The callback runs only with a valid token; it always reports the default notifications,
      // whatever the token was obtained for.
      activatePushWithCallback(notifications) { registrationID: String, notificationIds: List<String> ->
        Logger.i(LOG_TAG, "Non authenticated push subscribed with $registrationID and $notificationIds")
        val sendPromise =
          pushApiClient.updateNotAuthenticatedPushSubscriptions(registrationID, notifications)
        // Runs whether the send resolves or rejects, and only logs the outcome.
        PromiseExtensions.always(sendPromise, CallbackExecution.Mode.Sync) { promiseResult: Promise.State, _, _ ->
          Logger.d(LOG_TAG, "Sent not authenticated registration ID to ExampleCo: " + (promiseResult === Promise.State.RESOLVED))
        }
        // Not chained to the send promise, so external senders are subscribed even if the send
        // fails.
        subscribeToExternalPushSenders.subscribe(registrationID)
      }
    } finally {
      // Runs as soon as this method returns, which can be before the asynchronous token callback
      // has run.
      nonAuthenticatedPushInProgress.set(false)
    }
  }

  /**
   *
   * @param notificationsToSubscribeTo types for which the user wants push messages
   *
   * Registers only when [needsResubscription] says so.
   */
  fun activateAuthenticatedPush(notificationsToSubscribeTo: List<String>) {
    try {
      // When the stored subscription matches the request and has not expired, nothing is fetched
      // or sent.
      if (needsResubscription(notificationsToSubscribeTo)) {
        activatePushWithCallback(notificationsToSubscribeTo) { pushId: String, notifications: List<String> ->
          applyPushSubscription(pushId, notifications)
          subscribeToExternalPushSenders.subscribe(pushId)
        }
      }
    } finally {
      authenticatedPushInProgress.set(false)
    }
  }

  /**
   * Sends the subscription for [pushId] and marks the push registration as set or unset.
   */
  internal fun applyPushSubscription(pushId: String, notifications: List<String>) {
    // On failure the stored set and time stay as they were, so the next needsResubscription still
    // compares against the old values.
    if (pushApiClient.updateAuthenticatedPushSubscriptions(pushId, notifications)) {
      val subscribed = notifications.toSet()
      pushRepository.pushSubscribed = subscribed
      pushRepository.lastSuccessfulPushRegistration = timeProvider.currentTimeMillis()
      setPushRegistration.setRegistered()
    } else {
      setPushRegistration.setUnregistered()
    }
  }

  /**
   * Fetches a push token with back-off and, when it is valid, passes it to [callback].
   */
  fun activatePushWithCallback(
    notificationTypes: List<String>,
    callback: (String, List<String>) -> Unit
  ) {
    // When the framework is unavailable, no token is fetched and the callback is never called.
    if (pushExternalFramework.isAvailable()) {
      registrationLock.acquire()
      // The predicate returns true for a failed result or a token that isValid rejects, and calls
      // onRegistrationFailed each time it does.
      val tokenJob = promiseBackOffDispatcher.tryExecution(
        0,
        {
          Logger.d(LOG_TAG, "Registering to GCM")
          pushExternalFramework.getToken()
        },
        { logToken ->
          val isRegistrationInProgress = !(logToken.isSuccess() && logToken.getOrNull().isValid())

          // A Success holding an empty or placeholder token comes here too, but only a Failure is
          // logged.
          if (isRegistrationInProgress) {
            when (logToken) {
              is ApiResult.Failure -> Logger.e(LOG_TAG, "Failed to complete token refresh", logToken.error)
              is ApiResult.Success -> Unit
            }
            pushExternalFramework.onRegistrationFailed()
          }
          isRegistrationInProgress
        },
        null
      )

      PromiseExtensions.fail(
        PromiseExtensions.done(tokenJob, CallbackExecution.Mode.Async) { registrationID: String? ->
          if (registrationID.isValid()) {
            Logger.d(LOG_TAG, "Device registered, registration ID=$registrationID")
            callback(registrationID!!, notificationTypes)
          } else {
            Logger.d(LOG_TAG, "Failed registering")
            pushExternalFramework.onRegistrationFailed()
          }
          // Released on both branches, and in the fail handler below, so a waiting caller can
          // proceed.
          registrationLock.release()
        },
        CallbackExecution.Mode.Async
      ) { error: Exception ->
        Logger.d(LOG_TAG, "Failed registering")
        pushExternalFramework.onRegistrationFailed()
        registrationLock.release()
      }
    }
  }

  // A token is usable when it is not empty and not one of the placeholder values.
  private fun String?.isValid(): Boolean = StringUtils.isNotEmpty(this) && !invalidTokens.contains(this)

  /**
   * Check if it's needed for subscribe
   *
   * @return if registration is needed
   */
  fun needsResubscription(notificationTypes: List<String>): Boolean {
    val pushExpiration = pushRepository.pushExpiration
    val subscribed = pushRepository.pushSubscribed
    // For example, an expiration of 86,400,000 ms after a registration at 1,000,000 ms counts as
    // expired once the clock passes 87,400,000.
    val subscriptionHasExpired = pushExpiration.millis + pushRepository.lastSuccessfulPushRegistration < timeProvider.currentTimeMillis()
    Logger.i(LOG_TAG, "Subscription has expired $subscriptionHasExpired")

    // The list size is compared with the set size, so a request of ["A","A"] against a stored
    // {"A"} differs in size and triggers resubscription.
    return subscriptionHasExpired || notificationTypes.size != subscribed.size || !notificationTypes.all { subscribed.contains(it) }
  }

  companion object {
    private const val LOG_TAG = "Push"
    /**
     * Token values that isValid rejects even though they are not empty.
     */
    private val invalidTokens = listOf("MESSENGER", "AP")
  }
}
