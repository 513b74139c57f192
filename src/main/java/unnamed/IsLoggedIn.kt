package unnamed

/** Whether a user is logged in. */
class IsLoggedIn(private val hasLoggedAccount: LoggedAccountProvider) {
    operator fun invoke(): Boolean = hasLoggedAccount.get()
}
