package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * One class in three roles, chosen by the constructor: the gallery launcher of the page's file
 * chooser (request code 215), the holder of the context a file download is saved with, and the
 * holder of the contact updater of the phone-numbers handler.
 */
public final class LaunchGalleryHandlerAdapter implements LaunchGalleryHandler {
    public static final int REQUEST_GALLERY = 215;

    public final OpenGalleryHandlerProvider galleryHandlerProvider;
    public final ActivityResultStarter activityStarter;
    public final Context context;
    public final UpdateContact updateContact;

    public LaunchGalleryHandlerAdapter(OpenGalleryHandlerProvider galleryHandlerProvider, ActivityResultStarter activityStarter) {
        this.galleryHandlerProvider = galleryHandlerProvider;
        this.activityStarter = activityStarter;
        this.context = null;
        this.updateContact = null;
    }

    public LaunchGalleryHandlerAdapter(Context context) {
        this.galleryHandlerProvider = null;
        this.activityStarter = null;
        this.context = context;
        this.updateContact = null;
    }

    public LaunchGalleryHandlerAdapter(UpdateContact updateContact) {
        this.galleryHandlerProvider = null;
        this.activityStarter = null;
        this.context = null;
        this.updateContact = updateContact;
    }

    @Override
    public void launchGallery(String[] mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        if (mimeTypes != null && mimeTypes.length > 0 && !(mimeTypes.length == 1 && mimeTypes[0].isEmpty())) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        activityStarter.startActivityForResult(intent, REQUEST_GALLERY);
    }
}
