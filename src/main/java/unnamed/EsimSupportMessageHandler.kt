/*
 * Answers an eSIM support request from the web bridge. It reads the device's eSIM info and sends
 * back the incoming message carrying the support flag and EID.
 */
package unnamed

import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.EsimInfoResponseDTO
import com.elrefen.web.bridge.Message

internal class EsimSupportMessageHandler(
    private val responder: WebMessageSender,
    private val esimInfoSource: CloseActivityActionCommand,
    private val handlerScope: FragmentLifecycleLauncher
) : MessageHandler<Empty> {
    override fun handle(message: Message<Empty>) {
        // handle returns at once, and the reply is sent later from the block launched in the view
        // lifecycle.
        handlerScope.launchInViewLifecycle {
            esimInfoSource.activate().let { esimInfo ->
                message.withPayload(
                    EsimInfoResponseDTO(
                        supportsEsim = esimInfo.deviceSupportsEsim,
                        eid = esimInfo.eid
                    )
                ).let { result ->
                    responder.sendMessage(result)
                }
            }
        }
    }
}
