/*
 * Logs an unsubscribe failure under the "PushApiClient" tag, with the same message text as the
 * inline handler in PushApiClientImpl.
 */
package com.elrefen.messenger.notifications.fcm.ioc

import com.elrefen.commons.log.Logger
import unnamed.ApiError
import unnamed.describeApiError

internal class PushApiClientImplUnsubscribeFromAuthenticatedPush1 : (ApiError) -> Unit {
    override fun invoke(apiError: ApiError) {
        Logger.error("PushApiClient", "Error unsubscribeFromPush: " + describeApiError(apiError))
    }
}
