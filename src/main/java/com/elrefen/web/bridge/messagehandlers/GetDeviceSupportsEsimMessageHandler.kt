/*
 * Replies to a payload-less bridge message with eSIM support and the EID, fetched from the adapter
 * inside a coroutine and sent as a response to that message.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.commons.coroutines.CoroutineLauncher
import com.elrefen.core.adapter.web.GetDeviceEsimInfoAdapter
import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.EsimInfoResponseDTO
import com.elrefen.web.bridge.Message
import unnamed.MessageHandler
import unnamed.Responder

class GetDeviceSupportsEsimMessageHandler(
    private val responder: Responder,
    private val esimInfoProvider: GetDeviceEsimInfoAdapter,
    private val coroutineScope: CoroutineLauncher
) : MessageHandler<Empty> {

    override fun handle(message: Message<Empty>) {
        coroutineScope.launch {
            val deviceEsimInfo = esimInfoProvider.getDeviceEsimInfo()
            val supported = deviceEsimInfo.supported
            val eid = deviceEsimInfo.eid
            // Both values go into the DTO unchanged; the handler does no checking of either field.
            responder.send(message.createResponse(EsimInfoResponseDTO(supported = supported, eid = eid)))
        }
    }
}
