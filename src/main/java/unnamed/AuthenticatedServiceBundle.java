package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The services a screen behind authentication uses: the logout service among them.
 */
public final class AuthenticatedServiceBundle {
    public final LogoutService logoutService;

    public AuthenticatedServiceBundle(LogoutService logoutService) {
        Intrinsics.checkNotNullParameter(logoutService, "logoutService");
        this.logoutService = logoutService;
    }
}
