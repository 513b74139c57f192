package unnamed;

/**
 * The camera permission prompt of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CameraPermissionPrompt {
    public final FeedbackMessageFactory permissionDialogFactory;

    public CameraPermissionPrompt(FeedbackMessageFactory permissionDialogFactory) {
        this.permissionDialogFactory = permissionDialogFactory;
    }
}
