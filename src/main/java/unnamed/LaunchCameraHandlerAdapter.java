package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

import java.io.File;

/**
 * Opens the camera for the page's file chooser. The photo goes to a new file in the cache, whose
 * address is kept in {@link CapturedPhoto} for the fragment's result (request code 214).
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
        Context context = fragment.requireActivity();
        File photo = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Uri photoUri = Uri.fromFile(photo);
        capturedPhoto.photoUri = photoUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        activityStarter.startActivityForResult(intent, REQUEST_CAMERA);
    }
}
