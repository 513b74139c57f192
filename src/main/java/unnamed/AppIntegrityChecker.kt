/*
 * Turns an integrity check into a ValidationResult. It reads the SDK's token state and asks the
 * server only when that state is Initializing. It then maps the server's verdict to Success,
 * ServerRejected or NotAvailable.
 */
package unnamed

import com.elrefen.integrity.network.AppIntegrityCheckRequest
import com.elrefen.integrity.network.AppIntegrityCheckResponseDTO

class AppIntegrityChecker(
    private val appIntegrityApiClient: ApiClientHolder6,
    val appIntegrityConfigListener: ConfigChangeStream,
    private val appIntegritySdk: AppIntegritySdk,
) {

    suspend fun checkIntegrity(): ValidationResult {
        // Integrity checks are switched off, so the token and server steps below are never reached.
        val isIntegrityCheckEnabled = false
        if (!isIntegrityCheckEnabled) return ValidationResult.NotAvailable.INSTANCE
        // An Initialized state yields ClientError, and any other state yields NotAvailable without
        // a server request.
        return when (val sdkInitializationResult = appIntegritySdk.getToken()) {
            is InitState.Initializing -> {
                // An error from the server request is reported as NotAvailable rather than thrown.
                return when (
                    val serverResult = appIntegrityApiClient.apiClient.requestSuspend(
                        AppIntegrityCheckRequest(""),
                        null,
                    )
                ) {
                    is ResultWrapper.ResultError<*> -> ValidationResult.NotAvailable.INSTANCE
                    is ResultWrapper.ResultValue<*> -> (serverResult.value as AppIntegrityCheckResponseDTO).let { response ->
                        when {
                            response.integrityCheckPassed -> ValidationResult.Success.INSTANCE
                            else -> {
                                // Only these four exact strings map to a reason, and any other
                                // value becomes null; for example, "generic" in lower case would
                                // not match GENERIC.
                                val rejectionReason = when (response.rejectionReason) {
                                    "CLOSE_ALL_ACCESS_RISK" -> RejectionReason.CLOSE_ALL_ACCESS_RISK
                                    "GET_LICENSED" -> RejectionReason.GET_LICENSED
                                    "CLOSE_UNKNOWN_ACCESS_RISK" -> RejectionReason.CLOSE_UNKNOWN_ACCESS_RISK
                                    "GENERIC" -> RejectionReason.GENERIC
                                    else -> null
                                }
                                // An unrecognized reason falls back to NotAvailable, while a known
                                // one is returned with the token state and the server's error
                                // code.
                                rejectionReason?.let {
                                    ValidationResult.ServerRejected(
                                        it,
                                        sdkInitializationResult,
                                        response.errorCode,
                                    )
                                }
                                    ?: ValidationResult.NotAvailable.INSTANCE
                            }
                        }
                    }
                }
            }

            is InitState.Initialized -> ValidationResult.ClientError()

            else -> ValidationResult.NotAvailable.INSTANCE
        }
    }

}
