package unnamed;

import android.graphics.Bitmap;

import com.elrefen.deferred.Promise;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Saves a photo to the gallery: loads its bitmap through the image loader and stores it under the
 * app's name and the current time. The observable emits whether the save succeeded.
 */
public final class PhotoDownloader {
    public final ResourceLoader imageLoader;
    public final ImageStorage imageStorage;
    public final ResourceProvider resourceProvider;

    public PhotoDownloader(ResourceLoader imageLoader, ImageStorage imageStorage, ResourceProvider resourceProvider) {
        this.imageLoader = imageLoader;
        this.imageStorage = imageStorage;
        this.resourceProvider = resourceProvider;
    }

    public final Observable<Boolean> download(final String photoUrl) {
        return new Observable<Boolean>() {
            @Override
            protected void subscribeActual(final Observer<? super Boolean> observer) {
                try {
                    Bitmap bitmap = imageLoader.loadFromPath(photoUrl).getBitmapSync();
                    if (bitmap == null) {
                        observer.onNext(false);
                        observer.onComplete();
                        return;
                    }
                    // Same name as the gallery saves elsewhere: app name with underscores, then millis.
                    String fileName = resourceProvider.getString(R.string.messenger_app_name).replace(" ", "_") + "_" + System.currentTimeMillis() + ".jpg";
                    Promise saved = new SaveImageAction(imageStorage, fileName, bitmap).startDeferred(true);
                    saved.done(new ResultCallback<Object>() {
                        @Override
                        public void onResult(Object result) {
                            observer.onNext((Boolean) result);
                            observer.onComplete();
                        }
                    });
                } catch (RuntimeException e) {
                    observer.onError(e);
                }
            }
        };
    }
}
