/*
 * Answers web-bridge requests asking whether a Qualtrics intercept is available for the user. A
 * request without a payload gets an immediate BAD_REQUEST reply. Otherwise a coroutine tied to the
 * view lifecycle loads eligibility for the intercept id. It replies with either the boolean result
 * or an INTERNAL_ERROR.
 */
package unnamed

import com.elrefen.web.bridge.ErrorDescription
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.IsQualtricsInterceptAvailableForUserDTO
import com.elrefen.web.bridge.Message

class QualtricsInterceptHandler(
    private val responseSender: WebMessageSender,
    private val coroutineLauncher: FragmentLifecycleLauncher,
    private val eligibilityService: QualtricsInterceptAvailabilityAdapter
) : MessageHandler<IsQualtricsInterceptAvailableForUserDTO> {

    override fun handle(message: Message<IsQualtricsInterceptAvailableForUserDTO>) {
        // The check comes before launching, so no coroutine starts for a malformed request.
        if (message.payload == null) {
            val error = message.createErrorResponse(
                ErrorType.BAD_REQUEST,
                ErrorDescription.NO_PAYLOAD.toString()
            )
            responseSender.sendMessage(error)
            return
        }
        coroutineLauncher.launchInViewLifecycle {
            // The payload was checked for null above, so it is read directly here.
            val interceptId = message.payload.interceptId
            eligibilityService
                .loadSurvey(interceptId)
                .fold(
                    { isSurveyAvailable ->
                        val response = message.withPayload(
                            IsQualtricsInterceptAvailableForUserResponse(
                                interceptId,
                                isSurveyAvailable
                            )
                        )
                        responseSender.sendMessage(response)
                    },
                    {
                        // The failure's details are not forwarded. The caller only gets this fixed
                        // message.
                        val response = message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Qualtrics intercept check failed")
                        responseSender.sendMessage(response)
                    })
        }
    }
}
