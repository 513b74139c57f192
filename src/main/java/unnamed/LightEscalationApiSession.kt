package unnamed

/**
 * What the light escalation screen works through: the repository of the escalation calls and the
 * store of the PKCE code verifier that completing an escalation sends back.
 */
class LightEscalationApiSession(
    @JvmField val repository: LightEscalationRepository,
    @JvmField val codeVerifierStorage: CodeVerifierStorage,
)

/** Reads the code verifier kept in holder; null when none is kept. */
class CodeVerifierStorage(private val holder: StringHolder) {
    fun getCodeVerifier(): String? = holder.value
}
