package unnamed;

import android.content.Context;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

/**
 * The media capture helper of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class MediaCaptureHelper {
    public final Context context;
    public final WebNavigationFragment holderFragment;
    public final ActivityResultStarter activityStarter;
    public final MimeTypeResolver mimeTypeResolver;
    public final OpenCameraHandlerProvider cameraHandlerProvider;
    public final OpenGalleryHandlerProvider galleryHandlerProvider;
    public final CapturedPhoto capturedPhoto;

    public MediaCaptureHelper(Context context, WebNavigationFragment holderFragment, ActivityResultStarter activityStarter, MimeTypeResolver mimeTypeResolver, OpenCameraHandlerProvider cameraHandlerProvider, OpenGalleryHandlerProvider galleryHandlerProvider, CapturedPhoto capturedPhoto) {
        this.context = context;
        this.holderFragment = holderFragment;
        this.activityStarter = activityStarter;
        this.mimeTypeResolver = mimeTypeResolver;
        this.cameraHandlerProvider = cameraHandlerProvider;
        this.galleryHandlerProvider = galleryHandlerProvider;
        this.capturedPhoto = capturedPhoto;
    }
}
