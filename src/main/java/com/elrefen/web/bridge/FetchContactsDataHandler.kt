/*
 * Answers a web-bridge contacts request by matching the contacts in its payload and sending the
 * result back. A failed permission check sends UNAUTHORIZED and stops. A missing payload or
 * contact list sends INTERNAL_ERROR and also stops. Otherwise the matcher's result replies with
 * the matched list on a copy of the request, or with INTERNAL_ERROR if matching fails.
 */
package com.elrefen.web.bridge

import android.annotation.SuppressLint
import unnamed.ContactMatcher
import unnamed.MessageHandler
import unnamed.PermissionChecker
import unnamed.ResponseSender

@SuppressLint("CheckResult")
open class FetchContactsDataHandler(
  private val sender: ResponseSender,
  private val permissionChecker: PermissionChecker,
  private val contactMatcher: ContactMatcher
) : MessageHandler<FetchContactsDataDTO> {

  override fun handle(message: Message<FetchContactsDataDTO>) {
    if (!permissionChecker.hasPermission()) {
      val errorMessage = message.error(ErrorType.UNAUTHORIZED, "Missing contacts permissions")
      sender.send(errorMessage)
      return
    }

    val nativeContacts = message.payload?.contacts
    if (nativeContacts == null) {
      val errorMessage = message.error(ErrorType.INTERNAL_ERROR, "No message payload provided")
      sender.send(errorMessage)
      return
    }

    contactMatcher
      .match(nativeContacts)
      .done { matchedNativeContacts ->
        val newMessage = message.copy(payload = matchedNativeContacts)
        sender.send(newMessage)
      }.fail {
        sender.send(message.error(ErrorType.INTERNAL_ERROR, "Error matching contacts"))
      }
  }
}
