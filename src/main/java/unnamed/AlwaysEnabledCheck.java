/*
 * A connectivity observer whose isEnabled check always reports true.
 */
package unnamed;

public final class AlwaysEnabledCheck implements UnavailableConnectivityObserver {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
