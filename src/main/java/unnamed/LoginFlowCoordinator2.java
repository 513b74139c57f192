/*
 * Holds the current user context, the login start router and an action that disables the current
 * context, for use together in a login flow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFlowCoordinator2 {
    public Object currentUserContext;
    public Object loginStartRouter;
    public final Object disableCurrentContext;

    public LoginFlowCoordinator2(LoginContextHolder getCurrentUserContext, LoginNavigator2 loginStartRouter, DisableCurrentContext disableCurrentContext) {
        Intrinsics.checkNotNullParameter(getCurrentUserContext, "getCurrentUserContext");
        Intrinsics.checkNotNullParameter(loginStartRouter, "loginStartRouter");
        Intrinsics.checkNotNullParameter(disableCurrentContext, "disableCurrentContext");
        this.currentUserContext = getCurrentUserContext;
        this.loginStartRouter = loginStartRouter;
        this.disableCurrentContext = disableCurrentContext;
    }

    /**
     * This constructor sets only the disable action, to a FallbackContextAction; the other two
     * fields stay null until assigned.
     */
    public LoginFlowCoordinator2() {
        this.disableCurrentContext = new FallbackContextAction();
    }

}
