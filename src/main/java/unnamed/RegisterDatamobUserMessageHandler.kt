/*
 * Registers a Datamob user from a web bridge request. Inside the view lifecycle it reads the phone
 * number and token password from the payload, calls register on the repository's client and sends
 * one reply: bad request, internal error or empty success.
 */
package unnamed

import com.elrefen.web.bridge.ErrorDescription
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.RegisterDatamobUserRequestDTO

class RegisterDatamobUserMessageHandler(
    private val scope: FragmentLifecycleLauncher,
    private val datamobRepository: DatamobRegistrationRepository,
    private val responder: WebMessageSender
) : MessageHandler<RegisterDatamobUserRequestDTO> {
    override fun handle(message: Message<RegisterDatamobUserRequestDTO>) {
        scope.launchInViewLifecycle {
            val tokenPassword: String? = message.payload?.tokenPassword
            val phoneNumber: String? = message.payload?.phoneNumber

            // A null payload or either field missing counts as no payload, and the return skips
            // registration.
            if (tokenPassword == null || phoneNumber == null) {
                responder.sendMessage(
                    message.createErrorResponse(
                        ErrorType.BAD_REQUEST,
                        ErrorDescription.NO_PAYLOAD
                    )
                )
                return@launchInViewLifecycle
            }

            // Both casts throw if flowData or its client has another type.
            when (val registerResult = ((datamobRepository.flowData as DatamobClientProvider).client as DatamobClient).register(phoneNumber, tokenPassword)) {
                is ResultWrapper.ResultError -> {
                    // The failure message is quoted inside the description.
                    responder.sendMessage(
                        message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Registration error: '${registerResult.value.message}'")
                    )
                }
                is ResultWrapper.ResultValue -> {
                    // Success answers the request with its payload cleared to null.
                    responder.sendMessage(
                        message.withPayload(null)
                    )
                }
            }
        }
    }
}
