/*
 * Forwards each received MessageDTO to the receiver's messageSubject by calling onNext, so its
 * subscribers get the message.
 */
package com.elrefen.messenger.notifications.rtnotification

import unnamed.MessageDTO

internal class XmppRtNotificationManagerHandleMessage2(
    private val receiver: XmppRtNotificationManager
) : (MessageDTO) -> Unit {
    override fun invoke(messageDTO: MessageDTO) {
        receiver.messageSubject.onNext(messageDTO)
    }
}
