/*
 * Answers a bridge request to update phone numbers. It checks contact write permissions, parses
 * the UpdatePhoneNumbersDTO, runs the update on the coroutine launcher, and replies through the
 * Responder. The caller gets an unauthorized reply, a success reply, or an internal error.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.commons.coroutines.MainCoroutineLauncher
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.UpdatePhoneNumbersDTO
import unnamed.ContactsPermissions
import unnamed.CoroutineLauncher
import unnamed.DefaultPhoneNumbersUpdater
import unnamed.MessageHandler
import unnamed.PhoneNumbersUpdater
import unnamed.Responder

class UpdatePhoneNumbersDataHandler(
    private val messageSender: Responder,
    private val permissions: ContactsPermissions,
    phoneNumbers: DefaultPhoneNumbersUpdater,
    dispatcher: MainCoroutineLauncher,
) : MessageHandler<UpdatePhoneNumbersDTO> {
    /**
     * The constructor's concrete types are kept only as these interfaces, and the handler calls
     * nothing on them but update and launch.
     */
    private val phoneNumbers: PhoneNumbersUpdater = phoneNumbers
    private val dispatcher: CoroutineLauncher = dispatcher

    override fun handle(message: Message<UpdatePhoneNumbersDTO>) {
        // The check runs before parsing, so a caller without write permissions gets UNAUTHORIZED
        // and no update is launched; the return ends the flow there.
        if (!permissions.systemPermissionsManager.hasAllPermissions(ContactsPermissions.writePermissions)) {
            messageSender.send(message.createErrorResponse(ErrorType.UNAUTHORIZED, "Missing write contacts permissions"))
            return
        }

        message.parseData()
            .flatMapAction { dto ->
                dispatcher.launch {
                    // Any Exception thrown by update, or by sending the success reply, is turned
                    // into an INTERNAL_ERROR reply.
                    try {
                        phoneNumbers.update(dto.phoneNumbers)
                        messageSender.send(message.createResponse(null))
                    } catch (exception: Exception) {
                        messageSender.send(message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Error updating phone numbers"))
                    }
                }
            }
            .execute {
                // This uses the same text as a failed update, so the caller cannot tell the two
                // failures apart.
                messageSender.send(message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Error updating phone numbers"))
            }
    }
}
