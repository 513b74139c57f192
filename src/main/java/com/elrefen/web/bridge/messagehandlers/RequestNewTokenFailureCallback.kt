/*
 * Failure callback for a new-token request: whatever the RequestError, it sends an internal error
 * 'Can't get new token' for the stored message through the handler's responder.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.web.bridge.AccessTokenDTO
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.Message
import unnamed.RequestError

internal class RequestNewTokenFailureCallback(
    private val handler: RenewSessionMessageHandler,
    private val message: Message<AccessTokenDTO>
) : (RequestError) -> Unit {

    override fun invoke(error: RequestError) {
        handler.responder.send(
            message.createError(
                ErrorType.INTERNAL_ERROR,
                "Can't get new token"
            )
        )
    }
}
