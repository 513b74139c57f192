/*
 * Reports a session as available when an account is logged in or anonymous access is active, and
 * returns that same answer as the feature toggle's activation state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginStateChecker implements FeatureToggle {
    public final LoggedAccountProvider hasLoggedAccount;
    public final LoginService isAnonymousAccessActivated;

    public LoginStateChecker(LoggedAccountProvider hasLoggedAccount, LoginService isAnonymousAccessActivated) {
        Intrinsics.checkNotNullParameter(hasLoggedAccount, "hasLoggedAccount");
        Intrinsics.checkNotNullParameter(isAnonymousAccessActivated, "isAnonymousAccessActivated");
        this.hasLoggedAccount = hasLoggedAccount;
        this.isAnonymousAccessActivated = isAnonymousAccessActivated;
    }

    public final boolean isSessionAvailable() {
        // Short-circuits, so isActive() is not called when get() already returns true.
        return this.hasLoggedAccount.get() || this.isAnonymousAccessActivated.isActive();
    }

    @Override
    public final boolean isActivated() {
        return isSessionAvailable();
    }
}
