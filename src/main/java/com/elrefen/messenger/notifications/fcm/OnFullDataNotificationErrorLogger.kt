package com.elrefen.messenger.notifications.fcm

import com.elrefen.commons.log.Logger
import unnamed.FullDataNotificationError

/**
 * Logs that a full data notification could not be processed.
 */
internal object OnFullDataNotificationErrorLogger : (FullDataNotificationError) -> Unit {

    /**
     * The error details are not logged, only the fixed message under the handler tag.
     */
    override fun invoke(error: FullDataNotificationError) =
            Logger.error("FcmPushHandler", "Error processing full data notification")
}
