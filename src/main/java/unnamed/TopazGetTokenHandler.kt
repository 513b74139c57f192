/*
 * Answers a Topaz token request: the SDK result is turned into either a token payload or an error
 * reply built from the incoming message, then sent back.
 */
package unnamed

import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.GetTopazTokenResponseDTO
import com.elrefen.web.bridge.Message

class TopazGetTokenHandler(
    private val topazSdkClient: TopazSdkClient,
    private val messageSender: MessageSender,
    private val scopeLauncher: ScopeLauncher
) : MessageHandler<Empty> {

    override fun handle(message: Message<Empty>) {
        val message2 = message
        // handle returns at once; fetching the token and replying happen later in the launched
        // block.
        scopeLauncher.launch {
            // Only SecurityOkTokenResult puts its token into the reply; every other result becomes
            // an error.
            val bridgeResponseType = when (val result = topazSdkClient.getToken()) {
                is InvalidResponseTokenResult -> message2.createErrorResponse(
                    0,
                    "Topaz SDK custom error"
                )

                ParseTokenResult -> message2.createErrorResponse(
                    ErrorType.INTERNAL_ERROR,
                    "Invalid token response given by Topaz SDK"
                )

                // Shares its error type and text with NotConfiguredTokenResult, so callers cannot
                // tell the two cases apart.
                SecurityFailureTokenResult -> message2.createErrorResponse(
                    ErrorType.UNAUTHORIZED,
                    "Please configure Topaz SDK for this brand"
                )

                is SecurityOkTokenResult -> message2.withPayload(GetTopazTokenResponseDTO(result.token))

                NotConfiguredTokenResult -> message2.createErrorResponse(
                    ErrorType.UNAUTHORIZED,
                    "Please configure Topaz SDK for this brand"
                )
            }
            // Sends one reply per handled message, once getToken returns.
            messageSender.sendMessage(bridgeResponseType)
        }
    }
}
