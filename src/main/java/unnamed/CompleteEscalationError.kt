package unnamed

/**
 * Why completing a light escalation failed: no stored code verifier, no connection, a generic
 * failure, feedback the backend sent to show, or the user cancelling in the browser.
 */
sealed class CompleteEscalationError {
    object MissingCodeVerifier : CompleteEscalationError()
    object ConnectionError : CompleteEscalationError()
    object GenericError : CompleteEscalationError()
    object UserCancelledError : CompleteEscalationError()

    /** The backend's feedback: its texts and up to two buttons. */
    data class FeedbackError(
        val title: String?,
        val subtitle: String?,
        val message: String?,
        val primaryButton: EscalationButton?,
        val secondaryButton: EscalationButton?,
    ) : CompleteEscalationError()
}

/** A feedback button: its label, the deep link it opens (none: back to the main tab) and its stats label. */
data class EscalationButton(
    val label: String,
    val deeplink: String?,
    val statsLabel: String?,
)
