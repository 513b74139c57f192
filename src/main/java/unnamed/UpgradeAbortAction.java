package unnamed;

/**
 * Leaves an upgrade auto-login the user aborted: the login start screen opens in its place.
 */
public final class UpgradeAbortAction implements SimpleAction {
    public final LoginNavigator navigator;

    public UpgradeAbortAction(LoginNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void perform() {
        navigator.navigateToLoginStart();
    }
}
