/*
 * Receives the outcome of a permission request made for one bridge message and answers it. When
 * permission is granted, it passes the stored message to its handler and turns any Exception into
 * an INTERNAL_ERROR response. When permission is denied, it emits an UNAUTHORIZED response, so
 * both failure paths reply through the responder's emitter.
 */
package com.elrefen.web.bridge

import unnamed.MessageHandler
import unnamed.MessageResponder

internal class PermissionResultHandler(
    private val responder: MessageResponder,
    private val handler: MessageHandler<Any>,
    private val message: Message<Any>
) : (Boolean) -> Unit {
    
    override fun invoke(granted: Boolean) {
        val originalMessage = message
        val currentResponder = responder

        if (granted) {
            try {
                handler.handle(originalMessage)
            } catch (e: Exception) {
                currentResponder.emitter.emit(
                    originalMessage.toErrorResponse(
                        ErrorType.INTERNAL_ERROR,
                        e.message ?: "Unexpected error processing the message"
                    )
                )
            }
        } else {
            // Permission was denied by the user
            currentResponder.emitter.emit(
                originalMessage.toErrorResponse(ErrorType.UNAUTHORIZED, "User did not accept required permissions")
            )
        }
    }
}
