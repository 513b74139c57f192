package unnamed

/**
 * Reads the accounts logged in on this device, on the calling thread.
 */
interface AccountQuery {
    fun executeSync(): List<LoginUserInfo>
}
