/*
 * Replies to the web with whether the device supports eSIM, calling EsimSupportProvider inside a
 * coroutine launched on the host's scope.
 */
package com.elrefen.web.bridge

import unnamed.CoroutineHost
import unnamed.EsimSupportProvider
import unnamed.MessageHandler
import unnamed.ResponseSender

internal class GetDeviceSupportsEsimMessageHandler(
  private val webMessageSender: ResponseSender,
  private val esimSupportProvider: EsimSupportProvider,
  private val coroutineScope: CoroutineHost
) : MessageHandler<Empty> {

  override fun handle(message: Message<Empty>) {
    coroutineScope.scope.launch {
      val supportsEsim = esimSupportProvider.fetchEsimSupport()
      // The reply is sent from the launched coroutine, so handle returns before it goes out.
      webMessageSender.send(
         Message(message.methodId, message.id, EsimInfoResponseDTO(supportsEsim.supported), message.error))
    }
  }
}
