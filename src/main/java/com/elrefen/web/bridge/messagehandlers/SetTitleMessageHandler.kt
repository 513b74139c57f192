/*
 * Sets the top bar title synchronously and returns the reply: an empty response after the update,
 * or a bad-request error when the payload is absent.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.web.WebBL
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.Title
import unnamed.Responder
import unnamed.SyncMessageHandler

class SetTitleMessageHandler(
    responder: Responder,
    private val webBL: WebBL
) : SyncMessageHandler<Title>(responder) {

    override fun handleSync(message: Message<Title>): Message<*> =
        message.optionalPayload().map {
            // Only the title is passed; the other eight arguments are null.
            webBL.updateTopBar(null, null, null, it.title, null, null, null, null, null)
            message.createResponse(null)
        }.value ?: message.createError(ErrorType.BAD_REQUEST, "Missing payload")
}
