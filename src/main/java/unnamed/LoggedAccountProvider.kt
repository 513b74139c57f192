package unnamed

/**
 * Tells whether an account is logged in.
 */
fun interface LoggedAccountProvider {
    fun get(): Boolean

    operator fun invoke(): Boolean = get()
}
