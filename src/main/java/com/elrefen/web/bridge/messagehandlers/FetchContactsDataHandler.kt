/*
 * Answers a contacts-matching request from the web bridge. It first checks contacts permission,
 * then checks that the payload carries phone numbers. It hands those numbers to the matching
 * adapter and replies asynchronously with the matched contacts or an error. Each guard sends its
 * own error and returns early, so matching never starts after a failed guard.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.core.adapter.web.MatchNativeContactsAdapter
import com.elrefen.deferred.ExecutionThread
import com.elrefen.deferred.PromiseCallbacks
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.FetchContactsDataDTO
import com.elrefen.web.bridge.Message
import unnamed.BridgeMessageHandler
import unnamed.PermissionChecker
import unnamed.ResponseSender

class FetchContactsDataHandler(
    private val responseSender: ResponseSender,
    private val permissionChecker: PermissionChecker,
    private val contactMatcher: MatchNativeContactsAdapter
) : BridgeMessageHandler<FetchContactsDataDTO> {
    override fun handle(message: Message<FetchContactsDataDTO>) {
        // Permission is checked first, so a caller without contacts access gets UNAUTHORIZED even
        // when the payload is also missing.
        if (permissionChecker.permissions.hasPermissions(PermissionChecker.CONTACTS_PERMISSIONS).not()) {
            responseSender.send(
                message.error(
                    errorType = ErrorType.UNAUTHORIZED,
                    description = "Missing contacts permissions"
                )
            )
            return
        }
        // A null payload and a payload whose phoneNumbers is null both land here; an empty list is
        // not null and goes on to matching.
        val phones = message.payload?.phoneNumbers
        if (phones == null) {
            responseSender.send(
                message.error(
                    errorType = ErrorType.INTERNAL_ERROR,
                    description = "No message payload provided"
                )
            )
            return
        }
        // The promise returned by onDone is passed to onFail, so the success reply and the failure
        // reply hang off the same match; both run on the main executor.
        PromiseCallbacks.onFail(
            promise = PromiseCallbacks.onDone(
                promise = contactMatcher.matchContacts(phones),
                executor = ExecutionThread.Main.Default
            ) { matchedNativeContacts ->
                responseSender.send(message.response(matchedNativeContacts))
            },
            executor = ExecutionThread.Main.Default
        ) {
            // The failure cause is not forwarded; the web side only gets this fixed description.
            responseSender.send(
                message.error(
                    errorType = ErrorType.INTERNAL_ERROR,
                    description = "Error matching contacts"
                )
            )
        }
    }
}
