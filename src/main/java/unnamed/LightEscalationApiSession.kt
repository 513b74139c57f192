package unnamed

/**
 * What the light escalation screen works through: the repository of the escalation calls, the
 * store of the PKCE code verifier that completing an escalation sends back, and the PKCE pairs
 * whose verifier goes to that store when an escalation begins.
 */
class LightEscalationApiSession(
    @JvmField val repository: LightEscalationRepository,
    @JvmField val codeVerifierStorage: CodeVerifierStorage,
    @JvmField val pkceProvider: PkceProvider,
)

/** Reads the code verifier kept in holder; null when none is kept. */
class CodeVerifierStorage(private val holder: StringHolder) {
    fun getCodeVerifier(): String? = holder.value
}
