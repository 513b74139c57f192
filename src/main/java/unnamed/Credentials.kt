package unnamed

/**
 * The user's login credentials as the API client sees them.
 */
interface Credentials {
    /** Reloads the stored credentials before a session renewal. */
    fun refresh()

    /** Every change of the login state; CanLogin means a user is logged in. */
    fun loginStates(): Observable<Any>

    /** Whether a user is logged in now. */
    fun initialLoginState(): Boolean
}
