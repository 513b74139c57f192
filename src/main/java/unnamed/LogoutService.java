package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.statistics.analytics.LogoutReason;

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

    public final Promise logout() {
        return this.logoutBL.start(LogoutReason.ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION, false);
    }
}
