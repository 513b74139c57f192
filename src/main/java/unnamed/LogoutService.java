package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.statistics.analytics.LogoutReason;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the user out through the session manager; sessionSource is the signed-in user the logout
 * is for. The promise resolves once every logout step has run.
 */
public final class LogoutService {
    public final SessionManager logoutBL;
    public final CurrentUserRepository sessionSource;

    public LogoutService(SessionManager logoutBL, CurrentUserRepository sessionSource) {
        Intrinsics.checkNotNullParameter(logoutBL, "logoutBL");
        Intrinsics.checkNotNullParameter(sessionSource, "sessionSource");
        this.logoutBL = logoutBL;
        this.sessionSource = sessionSource;
    }

    /** Settles with whether the account was logged out. */
    @SuppressWarnings("unchecked")
    public final Promise<Boolean, Object, Object> logout() {
        return (Promise<Boolean, Object, Object>) (Promise) this.logoutBL.start(LogoutReason.ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION, false);
    }
}
