/*
 * Holds a session manager and an account repository in final fields that are set once, with no
 * null checks.
 */
package unnamed;

public final class ApiSession {

    public final SessionManager sessionManager;
    public final AccountRepository accountRepository;

    public ApiSession(SessionManager sessionManager, AccountRepository accountRepository) {
        this.sessionManager = sessionManager;
        this.accountRepository = accountRepository;
    }
}
