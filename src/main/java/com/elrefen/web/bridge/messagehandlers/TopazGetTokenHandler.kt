/*
 * Answers a bridge request for a Topaz token: a coroutine fetches the token, maps the result to a
 * reply tied to the incoming message, and passes it to the responder.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.commons.coroutines.DefaultCoroutineLauncher
import com.elrefen.core.adapter.web.TopazAdapter
import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.ErrorResponse
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.GetTopazTokenResponseDTO
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.MessageType
import unnamed.CoroutineLauncher
import unnamed.MessageHandler
import unnamed.Responder
import unnamed.TopazTokenProvider
import unnamed.TopazTokenResult

internal class TopazGetTokenHandler(
    topazAdapter: TopazAdapter,
    private val responder: Responder,
    coroutineLauncher: DefaultCoroutineLauncher
) : MessageHandler<Empty> {

    /**
     * Stored as narrower interface types, so the body depends only on getToken and launch.
     */
    private val topazAdapter: TopazTokenProvider = topazAdapter
    private val coroutineLauncher: CoroutineLauncher = coroutineLauncher

    override fun handle(message: Message<Empty>) {
        // The reply is sent inside the coroutine, so handle returns before any reply goes out.
        coroutineLauncher.launch {
            // Custom failures build the error Message directly to carry the provider's code,
            // keeping the request's id and flag.
            responder.send(when (val result = topazAdapter.getToken()) {
                // Not-configured and unavailable share one unauthorized error.
                TopazTokenResult.Failure.NotConfigured,
                TopazTokenResult.Failure.Unavailable -> {
                    message.createError(
                        ErrorType.UNAUTHORIZED,
                        "Please configure Topaz SDK for this brand"
                    )
                }
                is TopazTokenResult.Failure.Custom -> Message(
                    MessageType.ERROR.getMethodId(),
                    message.id,
                    ErrorResponse(result.code, "Topaz SDK custom error"),
                    message.flag
                )
                // An invalid token response counts as an internal error, not an authorization one.
                TopazTokenResult.Failure.Invalid -> message.createError(
                    ErrorType.INTERNAL_ERROR,
                    "Invalid token response given by Topaz SDK"
                )
                is TopazTokenResult.Success -> message.createResponse(GetTopazTokenResponseDTO(result.token))
            })
        }
    }
}
