package com.elrefen.messenger.notifications.fcm.domain

import com.elrefen.deferred.Promise
import unnamed.PushExternalFramework

/**
 * The device's push token, as the push framework (FCM) gives it: the promise settles once the
 * framework answers, or fails when push is off.
 */
class GetPushToken(private val pushExternalFramework: PushExternalFramework) {
    fun get(): Promise<String, Exception, Void> = pushExternalFramework.token
}
