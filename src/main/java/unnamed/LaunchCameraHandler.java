package unnamed;

/**
 * Opens the camera for the web page's file chooser.
 */
public interface LaunchCameraHandler {
    void launchCamera();
}
