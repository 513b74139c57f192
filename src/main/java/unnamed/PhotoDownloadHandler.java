/*
 * Saves a loaded bitmap to device storage as a JPEG and shows a toast with the outcome. The
 * bitmapListener gets the load result. On success it names the file from the app name and the
 * current time, then chains a disk job that prepares storage with a save of the bitmap, and toasts
 * based on the Boolean result. photoFragment must be set before either callback fires, because
 * both paths dereference it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.albums.ui.PhotoFragment;

public final class PhotoDownloadHandler {

    public PhotoFragment photoFragment;

    public final PhotoRepository photoRepository;
    public final UserRepository userRepository;
    public final FeedbackProvider2 toaster;
    public final ResourceLoader jobScheduler;
    public final ImageStorage imageUtils;

    public final BaseWrapper bitmapListener = new BaseWrapper(7, false) {
        @Override
        public final void onLoadFailed() {
            PhotoDownloadHandler handler = PhotoDownloadHandler.this;
            // A failed load shows a toast only while the fragment is still added; otherwise the
            // failure is only logged.
            if (handler.photoFragment.isAdded()) {
                handler.toaster.makeToast(R.string.toast_photo_download_error, 1).show();
                return;
            }
            Logger.error("DownloadPhotoHandler", "Error loading bitmap");
        }

        @Override
        public final void onBitmapLoaded(Bitmap bitmap) {
            PhotoDownloadHandler handler = PhotoDownloadHandler.this;
            // Saving is skipped, with no toast, when the fragment is detached or has no activity.
            if (handler.photoFragment.isDetached() || handler.photoFragment.getBaseActivity() == null) {
                return;
            }
            ImageStorage imageUtils = handler.imageUtils;
            // Spaces in the app name become underscores. For example, a name "My App" at time
            // 1700000000000 gives My_App_1700000000000.jpg.
            String str = ((handler.photoFragment.getString(R.string.messenger_app_name).replace(" ", "_") + "_") + System.currentTimeMillis()) + ".jpg";
            Logger.debug("ImageUtils", "Let's save " + str);
            // Storage preparation runs first under the disk job config, then SaveImageAction
            // writes the bitmap. The result reaches a GuardedConsumer built with the fragment's
            // context.
            imageUtils.jobScheduler.submit(JobConfig.disk, new PrepareStorageAction()).then(new SaveImageAction(imageUtils, str, bitmap)).done(new GuardedConsumer(handler.photoFragment.getContext()) {
                @Override
                public final void consume(Object obj) {
                    Boolean bool = (Boolean) obj;
                    PhotoDownloadHandler handler = PhotoDownloadHandler.this;
                    // A false result is logged as the photo not being cached and gets the error
                    // toast.
                    if (bool.booleanValue()) {
                        handler.toaster.makeToast(R.string.feedback_photo_download_correctly, 1).show();
                        return;
                    }
                    Logger.info("DownloadPhotoHandler", "Photo requested for storage is not cached");
                    handler.toaster.makeToast(R.string.feedback_photo_download_error, 1).show();
                }
            });
        }
    };

    public PhotoDownloadHandler(PhotoRepository photoRepository, UserRepository userRepository, FeedbackProvider2 toaster, ResourceLoader jobScheduler, ImageStorage imageUtils) {
        this.photoRepository = photoRepository;
        this.userRepository = userRepository;
        this.toaster = toaster;
        this.jobScheduler = jobScheduler;
        this.imageUtils = imageUtils;
    }
}
