package unnamed;

/**
 * The authentication state of the account: no account, or an access token available.
 */
public abstract class AccountState2 {
}
