/*
 * Answers a phone-number request from the web bridge. If the permission check fails, it replies
 * with UNAUTHORIZED and returns. Otherwise the fetch runs in a block passed to
 * dispatcher.scope.execute. A successful fetch is wrapped in FetchPhoneNumbersResponse and sent on
 * a copy of the request. Any exception there becomes an INTERNAL_ERROR reply instead.
 */
package com.elrefen.web.bridge

import unnamed.CoroutineHost
import unnamed.MessageHandler
import unnamed.PermissionChecker
import unnamed.PhoneNumberFetcher
import unnamed.ResponseSender

open class FetchPhoneNumbersDataHandler(
  private val sender: ResponseSender,
  private val permissionChecker: PermissionChecker,
  private val phoneNumberFetcher: PhoneNumberFetcher,
  private val dispatcher: CoroutineHost
) : MessageHandler<Empty> {

  override fun handle(message: Message<Empty>) {
    if (!permissionChecker.hasPermission()) {
      val errorMessage = message.error(ErrorType.UNAUTHORIZED, "Missing contacts permissions")
      sender.send(errorMessage)
      return
    }

    dispatcher.scope.execute {
      try {
        val recentNativeContacts = phoneNumberFetcher.fetchPhoneNumbers()
        val payload = FetchPhoneNumbersResponse(phoneNumbers = recentNativeContacts)
        val newMessage = message.copy(payload = payload)
        sender.send(newMessage)
      } catch (e: Exception) {
        sender.send(message.error(ErrorType.INTERNAL_ERROR, "Error fetching contacts"))
      }
    }
  }
}
