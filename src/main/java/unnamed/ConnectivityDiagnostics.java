package unnamed;

/**
 * The connectivity diagnostics a screen runs while it is shown: started when the screen starts and
 * paused when it leaves the foreground.
 */
public interface ConnectivityDiagnostics {
    void onStart();

    void onPause();
}
