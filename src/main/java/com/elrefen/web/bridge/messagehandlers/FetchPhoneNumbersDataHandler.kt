/*
 * Returns the device's phone numbers to the web side. After a contacts-permission check, it
 * launches a coroutine through the scoped launcher, asks the provider for the numbers and sends
 * either the wrapped list or an INTERNAL_ERROR reply. When permission is granted, handle returns
 * before the provider finishes, and the reply comes later from the coroutine.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.commons.coroutines.ScopedCoroutineLauncher
import com.elrefen.core.adapter.web.PhoneNumberProvider
import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.FetchPhoneNumbersResponse
import com.elrefen.web.bridge.Message
import unnamed.BridgeMessageHandler
import unnamed.PermissionChecker
import unnamed.ResponseSender

class FetchPhoneNumbersDataHandler(
    private val responseSender: ResponseSender,
    private val permissionChecker: PermissionChecker,
    private val phoneNumberProvider: PhoneNumberProvider,
    private val coroutineLauncher: ScopedCoroutineLauncher
) : BridgeMessageHandler<Empty> {
    override fun handle(message: Message<Empty>) {
        // Without contacts permission it replies UNAUTHORIZED and returns without launching
        // anything.
        if (permissionChecker.permissions.hasPermissions(PermissionChecker.CONTACTS_PERMISSIONS).not()) {
            responseSender.send(
                message.error(
                    errorType = ErrorType.UNAUTHORIZED,
                    description = "Missing contacts permissions"
                )
            )
            return
        }

        coroutineLauncher.launch {
            // Any Exception thrown by the provider or while sending the response becomes a generic
            // INTERNAL_ERROR; the exception's details are not passed on.
            try {
                val phoneNumbers = phoneNumberProvider.fetchPhoneNumbers()
                responseSender.send(message.response(FetchPhoneNumbersResponse(phoneNumbers)))
            } catch (e: Exception) {
                responseSender.send(
                    message.error(
                        errorType = ErrorType.INTERNAL_ERROR,
                        description = "Error fetching contacts"
                    )
                )
            }
        }
    }
}
