package unnamed;

/**
 * Goes on with the logout once the step before it has succeeded.
 */
public final class LogoutContinuation implements ResultCallback<Object> {
    public final LogoutService logoutService;

    public LogoutContinuation(LogoutService logoutService) {
        this.logoutService = logoutService;
    }

    @Override
    public final void onResult(Object result) {
        this.logoutService.logout();
    }
}
