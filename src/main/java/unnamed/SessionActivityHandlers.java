/*
 * Only stores the five handlers given to its constructor, one field each; nothing here chooses
 * among them or calls them.
 */
package unnamed;

/**
 * The session handlers, one for each session state.
 */
public final class SessionActivityHandlers {
    public final LoggedOutSessionHandler loggedOut;
    public final LoggedInSessionHandler loggedIn;
    public final NoAccountSessionHandler noAccount;
    public final LogoutLoginHandler logoutLogin;
    public final AccountSelectionHandler accountSelection;

    /**
     * The arguments are stored as given, with no null checks, so a null handler is kept as null.
     */
    public SessionActivityHandlers(LoggedOutSessionHandler loggedOut, LoggedInSessionHandler loggedIn, NoAccountSessionHandler noAccount, LogoutLoginHandler logoutLogin, AccountSelectionHandler accountSelection) {
        this.loggedOut = loggedOut;
        this.loggedIn = loggedIn;
        this.noAccount = noAccount;
        this.logoutLogin = logoutLogin;
        this.accountSelection = accountSelection;
    }
}
