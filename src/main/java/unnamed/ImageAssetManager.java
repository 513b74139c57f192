/*
 * Holds the image folder, asset delegate and asset map used to load images, and sets bitmaps on
 * those assets under one shared lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;

import java.util.Map;

public final class ImageAssetManager {
    public static final Object lock = new Object();
    public final Context context;
    public ImageAssetDelegate imageAssetDelegate;
    public final Map<String, LottieAsset> imageAssets;
    public final String imageFolder;

    public ImageAssetManager(Drawable.Callback callback, String imageFolder, ImageAssetDelegate imageAssetDelegate, Map<String, LottieAsset> imageAssets) {
        // Non-empty folders get a trailing slash: "img" becomes "img/", "img/" is kept, and null
        // or empty stays as given.
        if (!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') {
            imageFolder = imageFolder + '/';
        }
        this.imageFolder = imageFolder;
        this.imageAssets = imageAssets;
        this.imageAssetDelegate = imageAssetDelegate;
        // A context exists only when the callback is a View, and its application context is kept.
        if (!(callback instanceof View)) {
            this.context = null;
            return;
        }
        this.context = ((View)callback).getContext().getApplicationContext();
    }

    public final void setBitmap(String key, Bitmap bitmap) {
        // The lock is static, so bitmap updates from all managers run one at a time; a key missing
        // from imageAssets throws NullPointerException.
        synchronized (lock) {
            this.imageAssets.get(key).bitmap = bitmap;
            return;
        }
    }
}
