package unnamed

/**
 * The OpenID Connect part of the login configuration: the authorization URL to open, the pattern
 * of the URL the login returns to, and whether leaving the login page asks for confirmation.
 */
class LoginOpenIdConfig(
    val openIdUrl: String,
    val openIdReturnUrlRegEx: String?,
    val showExitConfirmation: Boolean,
)
