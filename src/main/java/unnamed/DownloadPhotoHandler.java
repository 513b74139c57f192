package unnamed;

import com.elrefen.commons.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Download of the shown photo: the permission the save needs, the arguments of the dialog shown
 * when that permission is denied, the downloader that saves the photo to the gallery and the
 * observer that logs how the save ended. The photo screen sets itself as the result starter before
 * it asks for the permission.
 */
public final class DownloadPhotoHandler {
    public final PhotoDownloadDependencies dependencies;
    public final ContextualDialogArgs dialogArgs;
    public final ResourceProvider resourceProvider;
    public final PhotoDownloader photoDownloader;
    public ActivityResultStarter resultStarter;

    public final Observer<Boolean> downloadObserver = new Observer<Boolean>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Boolean saved) {
            if (saved) {
                Logger.info("DownloadPhotoHandler", "Photo saved");
            } else {
                Logger.info("DownloadPhotoHandler", "Photo requested for storage is not cached");
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error("DownloadPhotoHandler", "Error downloading photo", e);
        }

        @Override
        public void onComplete() {
        }
    };

    public DownloadPhotoHandler(PhotoDownloadDependencies dependencies, ContextualDialogArgs dialogArgs, ResourceProvider resourceProvider, ImageStorage imageUtils, ResourceLoader imageLoader) {
        this.dependencies = dependencies;
        this.dialogArgs = dialogArgs;
        this.resourceProvider = resourceProvider;
        this.photoDownloader = new PhotoDownloader(imageLoader, imageUtils, resourceProvider);
    }
}
