package unnamed;

/**
 * A screen that can be asked to restart the app.
 */
public interface AppRestartHandler {
    void onRestartRequested();
}
