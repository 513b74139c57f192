/*
 * Fetches the customer hash through the adapter and answers with a regular response in both
 * outcomes: the hash on success, or a CustomerHashResponseDTO holding null when the promise fails.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.core.adapter.web.CustomerHashAdapter
import com.elrefen.deferred.ExecutionThread
import com.elrefen.deferred.PromiseCallbacks
import com.elrefen.web.bridge.CustomerHashResponseDTO
import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.Message
import unnamed.BridgeMessageHandler
import unnamed.ResponseSender

class GetCustomerHashMessageHandler(
    private val responseSender: ResponseSender,
    private val customerHashProvider: CustomerHashAdapter
) : BridgeMessageHandler<Empty> {
    override fun handle(message: Message<Empty>) {
        // The failure branch does not send an error message; the web side has to read a null hash
        // as the failure signal.
        PromiseCallbacks.onFail(
            promise = customerHashProvider.fetchCustomerHash().let { promise ->
                PromiseCallbacks.onDone(
                    promise = promise,
                    executor = ExecutionThread.Main.Default
                ) { responseSender.send(message.response(CustomerHashResponseDTO(it))) }
            },
            executor = ExecutionThread.Main.Default
        ) { responseSender.send(message.response(CustomerHashResponseDTO(null))) }
    }
}
