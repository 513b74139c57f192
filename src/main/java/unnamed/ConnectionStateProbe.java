/*
 * Exposes a connectivity checker as a boolean action whose invoke returns the checker's current
 * isConnected result.
 */
package unnamed;

public final class ConnectionStateProbe implements BooleanAction {
    public final ConnectivityChecker checker;

    public ConnectionStateProbe(ConnectivityChecker checker) {
        this.checker = checker;
    }

    @Override
    public final boolean invoke() {
        return this.checker.isConnected();
    }
}
