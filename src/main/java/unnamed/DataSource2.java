/*
 * Declares a settable label and a fetch keyed by a logout reason, whose Promise fails with a
 * RequestError.
 */
package unnamed;

import com.elrefen.statistics.analytics.LogoutReason;

import com.elrefen.deferred.Promise;

public interface DataSource2 {
    void setLabel(String str);

    Promise<Void, RequestError, Void> fetchData(LogoutReason logoutReason);
}
