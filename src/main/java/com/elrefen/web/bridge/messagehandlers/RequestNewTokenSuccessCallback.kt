/*
 * Success callback for a new-token request: sends the received token back as an AccessTokenDTO
 * response to the stored message through the handler's responder.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.web.bridge.AccessTokenDTO
import com.elrefen.web.bridge.Message

internal class RequestNewTokenSuccessCallback(
    private val handler: RenewSessionMessageHandler,
    private val message: Message<AccessTokenDTO>
) : (String) -> Unit {

    override fun invoke(newToken: String) {
        handler.responder.send(message.createResponse(AccessTokenDTO(newToken)))
    }
}
