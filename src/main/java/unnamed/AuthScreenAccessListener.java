/*
 * Callback that takes a screen name and asks the coordinator's session store for the current
 * session. A success goes to a login escalation listener, which gets the incoming name, the
 * coordinator and the name fixed at construction; an error goes to a failure listener bound to the
 * coordinator.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class AuthScreenAccessListener implements ResultCallback {
    public final LoginFlowCoordinator2 eventBus;
    public final String screenName;

    public AuthScreenAccessListener(LoginFlowCoordinator2 loginFlowCoordinator2, String str) {
        this.eventBus = loginFlowCoordinator2;
        this.screenName = str;
    }

    @Override // ResultCallback
    public final void accept(Object obj) {
        // The incoming object must be a String, or this cast throws ClassCastException.
        String screenName = (String) obj;
        LoginFlowCoordinator2 loginFlowCoordinator2 = this.eventBus;
        // The coordinator's disableCurrentContext field must hold an OkHttpClient, or this cast
        // throws.
        OkHttpClient sessionStore = (OkHttpClient) loginFlowCoordinator2.disableCurrentContext;
        AuthenticationEvent event = AuthenticationEvent.ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION;
        sessionStore.currentSession().onSuccess(new LoginEscalationListener(screenName, loginFlowCoordinator2, this.screenName)).onError(new LoginFailureListener(loginFlowCoordinator2));
    }
}
