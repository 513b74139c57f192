/*
 * Handles an RT notification processing error by logging one fixed error message under the
 * XmppRtNotificationManager tag. Nothing from the error itself is logged.
 */
package com.elrefen.messenger.notifications.rtnotification

import com.elrefen.commons.log.Logger
import unnamed.RtNotificationError

internal class XmppRtNotificationManagerHandleMessage1(
    private val receiver: XmppRtNotificationManager
) : (RtNotificationError) -> Unit {
    override fun invoke(error: RtNotificationError) {
        Logger.error("XmppRtNotificationManager", "Error processing RT notification")
    }
}
