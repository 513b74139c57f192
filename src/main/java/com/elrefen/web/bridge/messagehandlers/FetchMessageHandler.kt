/*
 * Forwards a fetch request from the bridge to the fetch executor and, once the returned promise is
 * done, sends its result as the message response on the main executor; a missing payload is
 * answered at once with NOT_FOUND.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.deferred.ExecutionThread
import com.elrefen.deferred.PromiseCallbacks
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.FetchDTO
import com.elrefen.web.bridge.Message
import unnamed.BridgeMessageHandler
import unnamed.FetchExecutor
import unnamed.ResponseSender

class FetchMessageHandler(
    private val responseSender: ResponseSender,
    private val fetchExecutor: FetchExecutor
) : BridgeMessageHandler<FetchDTO> {
    override fun handle(message: Message<FetchDTO>) {
        val optionalPayload = message.payloadOptional()
        optionalPayload.ifPresent { payload ->
            fetchExecutor.fetch(payload).let { responseDTO ->
                PromiseCallbacks.onDone(
                    promise = responseDTO,
                    executor = ExecutionThread.Main.Default
                ) {
                    // Runs after fetch has returned and its promise has completed, so the reply is
                    // sent later than handle returns.
                    responseSender.send(message.response(it))
                }
            }
        }
        optionalPayload.ifAbsent {
            responseSender.send(
                message.error(
                    errorType = ErrorType.NOT_FOUND,
                    description = "No message payload provided"
                )
            )
        }
    }
}
