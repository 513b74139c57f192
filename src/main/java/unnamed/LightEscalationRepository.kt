/*
 * Sends two escalation requests through the runner behind api.target. One starts an escalation for
 * an origin and yields an authentication URL. The other completes it with a callback URL and code
 * verifier and yields a success deep link. In both, closed and disconnected errors map to a
 * connection error and any other failure to a generic one. A completion response is then read as
 * success with a link, a server feedback error, or user cancellation.
 */
package unnamed

import com.elrefen.messenger.lightescalation.data.api.CompleteEscalationRequest
import com.elrefen.messenger.lightescalation.data.api.CompleteEscalationRequestDTO
import com.elrefen.messenger.lightescalation.data.api.CompleteEscalationResponseDTO
import com.elrefen.messenger.lightescalation.data.api.InitEscalationRequest
import com.elrefen.messenger.lightescalation.data.api.InitEscalationRequestDTO
import com.elrefen.messenger.lightescalation.data.api.InitEscalationResponseDTO

class LightEscalationRepository(
    private val api: BottomNavTabsController
) {

    /**
     * A lost connection maps to ConnectionError and every other API error maps to GenericError.
     * Success yields the authentication URL.
     */
    suspend fun initEscalation(origin: String): ResultWrapper<ErrorState, String> =
        when (val result = (api.target as RetryingRequestRunner).request(InitEscalationRequest(InitEscalationRequestDTO(origin)), null)) {
            is ResultWrapper.ResultError -> ResultWrapper.ResultError(
                when (result.value) {
                    // A lost highway connection is a ConnectionError; any other failure is generic.
                    ClosedConnectionError.INSTANCE, DisconnectedError.INSTANCE -> ErrorState.ConnectionError.INSTANCE
                    else -> ErrorState.GenericError.INSTANCE
                }
            )
            is ResultWrapper.ResultValue -> ResultWrapper.ResultValue(
                (result.value as InitEscalationResponseDTO).authenticationUrl
            )
        }

    /**
     * Its errors use CompleteEscalationError, whose FeedbackError carries the server's feedback
     * fields instead of a single error kind.
     */
    suspend fun completeEscalation(callbackUrl: String, codeVerifier: String): ResultWrapper<CompleteEscalationError, String> =
        when (val result = (api.target as RetryingRequestRunner).request(
            CompleteEscalationRequest(
                CompleteEscalationRequestDTO(callbackUrl, codeVerifier)
            ),
            null
        )) {
            is ResultWrapper.ResultError -> ResultWrapper.ResultError(
                when (result.value) {
                    ClosedConnectionError.INSTANCE, DisconnectedError.INSTANCE -> CompleteEscalationError.ConnectionError
                    else -> CompleteEscalationError.GenericError
                }
            )
            is ResultWrapper.ResultValue -> {
                val completeEscalationResponseDTO = result.value as CompleteEscalationResponseDTO
                val errorFeedback = completeEscalationResponseDTO.errorFeedback
                // Branch order matters: success is checked before errorFeedback, so a successful
                // response that also has feedback still counts as success. A response with neither
                // counts as the user cancelling.
                when {
                    // A success flag with a null or empty deep link is reported as GenericError,
                    // not as success.
                    completeEscalationResponseDTO.success ->
                        completeEscalationResponseDTO.successDeepLink?.let {
                            if (it.isNotEmpty()) {
                                ResultWrapper.ResultValue(it)
                            } else {
                                ResultWrapper.ResultError(CompleteEscalationError.GenericError)
                            }
                        } ?: ResultWrapper.ResultError(CompleteEscalationError.GenericError)
                    // Each button is built only when its label is present; a null label gives a
                    // null button. Its deep link and stats label may still be null.
                    errorFeedback != null -> ResultWrapper.ResultError(
                        CompleteEscalationError.FeedbackError(
                            errorFeedback.title,
                            errorFeedback.subtitle,
                            errorFeedback.message,
                            errorFeedback.primaryLabel?.let {
                                EscalationButton(
                                    label = it,
                                    deeplink = errorFeedback.primary,
                                    statsLabel = errorFeedback.primaryStatsLabel
                                )
                            },
                            errorFeedback.secondaryLabel?.let {
                                EscalationButton(
                                    label = it,
                                    deeplink = errorFeedback.secondary,
                                    statsLabel = errorFeedback.secondaryStatsLabel
                                )
                            }
                        )
                    )
                    else -> ResultWrapper.ResultError(CompleteEscalationError.UserCancelledError)
                }
            }
        }
}
