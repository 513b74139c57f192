package unnamed

/** The session's user is the account repository's current user. */
class SessionInfoProviderImpl(private val accounts: AccountRepository2) : SessionInfoProvider {
    override fun getSessionInfo() = SessionInfoProvider.Session(accounts.currentUserId)
}
