package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

/**
 * Opens the camera for the page's file chooser: it asks for the camera permission (request code
 * 4), and the fragment's permission result creates the photo file, whose address is kept in
 * {@link CapturedPhoto} for the fragment's result (request code 214), and starts the camera.
 */
public final class LaunchCameraHandlerAdapter implements LaunchCameraHandler {
    public static final int REQUEST_CAMERA = 214;

    public final OpenCameraHandlerProvider cameraHandlerProvider;
    public final WebNavigationFragment fragment;
    public final ActivityResultStarter activityStarter;
    public final CapturedPhoto capturedPhoto;

    public LaunchCameraHandlerAdapter(OpenCameraHandlerProvider cameraHandlerProvider, WebNavigationFragment fragment, ActivityResultStarter activityStarter, CapturedPhoto capturedPhoto) {
        this.cameraHandlerProvider = cameraHandlerProvider;
        this.fragment = fragment;
        this.activityStarter = activityStarter;
        this.capturedPhoto = capturedPhoto;
    }

    @Override
    public void launchCamera() {
        fragment.requestPermissions(((PermissionGroup) cameraHandlerProvider.cameraPermission).requiredPermissions(),
                PermissionRequest.CAMERA.getRequestCode());
    }
}
