/*
 * Ignores its result and shows the no-connection settings error through the login flow's session
 * manager; it casts loginStartRouter to LoginNavigator2.
 */
package unnamed;

public final class NoConnectionCallback implements Callback, Releasable {

    public final LoginFlowCoordinator2 host;

    public NoConnectionCallback(LoginFlowCoordinator2 loginFlowCoordinator2) {
        this.host = loginFlowCoordinator2;
    }

    @Override
    public final void onResult(Object p0) {
        ((LoginNavigator2) this.host.loginStartRouter).sessionManager.createMessage(ResStrings.error_settings_no_connection).show();
    }
}
