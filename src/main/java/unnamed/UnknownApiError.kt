package unnamed

/**
 * A failure with no more specific kind. The name alone is the shared instance (its companion);
 * UnknownApiError(cause) keeps what caused it.
 */
open class UnknownApiError(@JvmField val cause: Any? = null) : ErrorPayload() {
    companion object Instance : UnknownApiError()

    override fun toString(): String = "UnknownApiError(cause=$cause)"
}
