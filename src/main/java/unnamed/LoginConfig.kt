package unnamed

/**
 * The login configuration the backend sends: the OpenID Connect page to open, the terms and
 * sign-up pages, whether the SSO browser is used and the legal links of the start screen (null
 * when the backend sends none).
 */
class LoginConfig(
    val openIdConfig: LoginOpenIdConfig,
    val termsAndConditionsUrl: String?,
    val signUpUrl: String?,
    val useSSOBrowser: Boolean,
    val legalLinks: List<LegalLink>?,
) {
    companion object {
        /** What the login start screen shows behind its content: by default, the looping video. */
        @JvmField
        val backgroundType: LoginBackgroundType = LoginBackgroundType.VIDEO
    }
}
