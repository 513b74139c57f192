package unnamed

/**
 * The SMS the APN diagnostics send: the number to send it to and its text.
 */
data class ApnSmsDiagnosticsConfig(
    @JvmField val phoneNumber: String,
    @JvmField val message: String
)
