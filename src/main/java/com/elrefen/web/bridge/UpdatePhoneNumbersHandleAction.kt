/*
 * Applies a phone-number update: execute hands the request's numbers to the handler's updater,
 * then replies to the original message. If either step throws, it sends an INTERNAL_ERROR reply
 * instead.
 */
package com.elrefen.web.bridge

class UpdatePhoneNumbersHandleAction(
    private val handler: UpdatePhoneNumbersDataHandler,
    private val updateRequest: UpdatePhoneNumbersDTO,
    private val originalMessage: Message<UpdatePhoneNumbersDTO>,
) {

    suspend fun execute() {
        try {
            val phoneNumbers = updateRequest.phoneNumbers
            handler.phoneNumbersUpdater.update(phoneNumbers)
        } catch (e: Exception) {
            handler.responder.send(
                originalMessage.error(
                    errorType = ErrorType.INTERNAL_ERROR,
                    message = "Error updating phone numbers",
                )
            )
            // Returning here stops a success response from following the error reply.
            return
        }

        try {
            handler.responder.send(originalMessage.response())
        } catch (e: Exception) {
            // If this error send also throws, the exception propagates out of execute.
            handler.responder.send(
                originalMessage.error(
                    errorType = ErrorType.INTERNAL_ERROR,
                    message = "Error updating phone numbers",
                )
            )
        }
    }
}
