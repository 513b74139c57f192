package unnamed;

/**
 * The diagnostics a screen gets while connectivity diagnostics are switched off: starting and
 * pausing do nothing.
 */
public final class NoOpConnectivityDiagnostics implements ConnectivityDiagnostics {
    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }
}
