package unnamed;

/**
 * Holds what a web screen's camera handler is built from, besides the activity starter and the
 * captured photo that the screen adds itself.
 */
public final class OpenCameraHandlerProvider {
    public final Object activityProvider;
    public final Object cameraPermission;
    public final Object feedbackFactory;
    public final Object tracker;

    public OpenCameraHandlerProvider(Object activityProvider, Object cameraPermission, Object feedbackFactory, Object tracker) {
        this.activityProvider = activityProvider;
        this.cameraPermission = cameraPermission;
        this.feedbackFactory = feedbackFactory;
        this.tracker = tracker;
    }
}
