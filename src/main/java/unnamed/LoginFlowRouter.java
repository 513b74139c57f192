package unnamed;

/**
 * Starts the login of a user in anonymous access from a login deep link, returning to the link's
 * after-login URL (when it has one) once logged in.
 */
public final class LoginFlowRouter {
    public final LoginFlowCoordinator2 loginFlowCoordinator;

    public LoginFlowRouter(LoginFlowCoordinator2 loginFlowCoordinator) {
        this.loginFlowCoordinator = loginFlowCoordinator;
    }

    public final void start(String afterLoginUrl) {
        new AnonymousLoginRedirect(loginFlowCoordinator, afterLoginUrl).onResult(null);
    }
}
