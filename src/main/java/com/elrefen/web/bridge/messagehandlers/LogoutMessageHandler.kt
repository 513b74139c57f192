/*
 * Logs the user out when asked over the bridge and, once the logout promise resolves, sends back
 * whether logout succeeded, running that callback on the default background executor.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.deferred.PromiseExecutors
import com.elrefen.deferred.then
import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.LogoutResponseDTO
import com.elrefen.web.bridge.Message
import unnamed.LogoutService
import unnamed.MessageHandler
import unnamed.Responder

class LogoutMessageHandler(
    private val responder: Responder,
    private val logoutService: LogoutService
) : MessageHandler<Empty> {

    override fun handle(message: Message<Empty>) {
        val logoutResult = logoutService.logout()
        logoutResult.then(PromiseExecutors.Background.Default) { isLoggedOut: Boolean ->
            responder.send(
                message.withPayload(
                    LogoutResponseDTO(
                        isLoggedOut
                    )
                )
            )
        }
    }
}
