/*
 * Replies to a payload-less bridge message with the device IMEI, read from the adapter inside a
 * coroutine and sent as a response tied to the incoming message.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.core.adapter.web.GetDeviceImeiInfoAdapter
import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.ImeiInfoResponseDTO
import com.elrefen.web.bridge.Message
import unnamed.CoroutineLauncher
import unnamed.MessageHandler
import unnamed.Responder

class GetDeviceImei(
    private val responder: Responder,
    private val imeiInfoProvider: GetDeviceImeiInfoAdapter,
    private val coroutineScope: CoroutineLauncher
) : MessageHandler<Empty> {

    override fun handle(message: Message<Empty>) {
        coroutineScope.launch {
            // Only the imei field of the returned info is copied into the response DTO.
            val deviceImeiInfo = imeiInfoProvider.getDeviceImeiInfo()
            responder.send(
                message.createResponse(
                    ImeiInfoResponseDTO(
                        imei = deviceImeiInfo.imei
                    )
                )
            )
        }
    }
}
