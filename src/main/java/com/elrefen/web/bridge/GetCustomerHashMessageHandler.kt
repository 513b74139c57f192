/*
 * Replies to the web with the customer hash fetched by CustomerHashProvider, delivering the reply
 * on the main UI scheduler.
 */
package com.elrefen.web.bridge

import unnamed.CustomerHashProvider
import unnamed.MessageHandler
import unnamed.ResponseSender
import unnamed.Schedulers
import unnamed.done
import unnamed.fail

internal class GetCustomerHashMessageHandler(
  private val webMessageSender: ResponseSender,
  private val customerHashProvider: CustomerHashProvider
) : MessageHandler<Empty> {

  override fun handle(message: Message<Empty>) {
    customerHashProvider
      .fetchCustomerHash()
      .done(Schedulers.Ui.Main) { customerHash ->
        webMessageSender.send(
           Message(message.methodId, message.id,
              CustomerHashResponseDTO(customerHash = customerHash), message.error))
      }
      .fail(Schedulers.Ui.Main) {
        // A failed fetch is not reported as an error: the web gets a normal response whose
        // customerHash is null.
        webMessageSender.send(
           Message(message.methodId, message.id, CustomerHashResponseDTO(customerHash = null), message.error))
      }
  }
}
