/*
 * Answers a bridge request for a token: handle launches a coroutine that awaits
 * tokenSource.fetchToken, maps the result to a reply and sends it through the responder. Success
 * carries the token, and each failure kind becomes an error reply.
 */
package com.elrefen.web.bridge

import unnamed.CoroutineHost
import unnamed.MessageHandler
import unnamed.ResponseSender
import unnamed.TokenSource
import unnamed.TopazTokenResult

class TopazGetTokenHandler(
    val tokenSource: TokenSource,
    val responder: ResponseSender,
    val coroutineHost: CoroutineHost,
) : MessageHandler<Empty> {

    override fun handle(message: Message<Empty>) {
        // handle returns as soon as the coroutine is launched, and the reply is sent later.
        coroutineHost.runner.launch {
            // Each branch yields a Message, which the trailing let passes to responder.send; the
            // success reply keeps the request's id, type and callbackId.
            when (val result = tokenSource.fetchToken()) {
                is TopazTokenResult.TopazTokenSuccess -> Message(
                    message.id,
                    message.type,
                    GetTopazTokenResponseDTO(token = result.token),
                    message.callbackId
                )
                is TopazTokenResult.TopazTokenFailure.TopazCustomError -> message.customError(
                    errorType = result.errorType,
                    message = "Topaz SDK custom error"
                )
                // An invalid token reports INTERNAL_ERROR, while the unconfigured and unrecognised
                // cases report UNAUTHORIZED.
                TopazTokenResult.TopazTokenFailure.TopazInvalidToken -> message.error(
                    errorType = ErrorType.INTERNAL_ERROR,
                    message = "Invalid token response given by Topaz SDK"
                )
                TopazTokenResult.TopazTokenFailure.TopazUnconfigured -> message.error(
                    errorType = ErrorType.UNAUTHORIZED,
                    message = "Please configure Topaz SDK for this brand"
                )
                // This uses the same type and text as TopazUnconfigured, so the reply does not
                // tell the two cases apart.
                TopazTokenResult.TopazTokenFailure.TopazUnrecognised -> message.error(
                    errorType = ErrorType.UNAUTHORIZED,
                    message = "Please configure Topaz SDK for this brand"
                )
            }
                .let(responder::send)
        }
    }
}
