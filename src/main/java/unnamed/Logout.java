package unnamed;

/**
 * The logout of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class Logout {
    public final LogoutManager logoutManager;

    public Logout(LogoutManager logoutManager) {
        this.logoutManager = logoutManager;
    }
}
