package unnamed;

import com.elrefen.statistics.analytics.SessionOrigin;

/**
 * Renews the user's session, telling the backend where the renewal started.
 */
public interface RenewSession {

    /**
     * @param origin where the renewal was asked for, for example {@link SessionOrigin#WEB_VIEW}
     * @return a promise that settles when the renewal has finished or failed
     */
    com.elrefen.deferred.Promise connect(SessionOrigin origin);
}
