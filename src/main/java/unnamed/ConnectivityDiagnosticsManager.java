package unnamed;

/**
 * Holds the value a screen's injector chose for it (the connectivity diagnostics, or the captured
 * photo state), read by the base activity through {@link #value}.
 *
 * @param <T> the type of the value held
 */
public final class ConnectivityDiagnosticsManager<T> {
    public final T value;

    public ConnectivityDiagnosticsManager(T value) {
        this.value = value;
    }
}
