package unnamed

/** Why the fourth platform's config (token, user id or base URL) could not be had. */
sealed class ConfigError : ErrorPayload() {
    object Network : ConfigError()
    object Timeout : ConfigError()
    object Unknown : ConfigError()
    data class Server(val message: String, val code: Int) : ConfigError()
}
