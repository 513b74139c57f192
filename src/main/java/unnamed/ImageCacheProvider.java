/*
 * Lazily supplies one ImageDiskCache shared through DiskCacheSingleton, placed in a child
 * directory of the host context's cache directory. Creation happens under a lock on the singleton,
 * so concurrent first calls build the cache only once.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ImageCacheProvider extends Lambda implements Function0 {
    public final ImageLoaderHost host;

    public ImageCacheProvider(ImageLoaderHost host) {
        super(0);
        this.host = host;
    }

    // Creates the shared disk cache on first use and reuses it afterwards.
    @Override
    public final Object invoke() {
        DiskCacheSingleton singleton = DiskCacheSingleton.INSTANCE;
        Context context = this.host.context;
        ImageDiskCache cache;
        // The null check and the store happen under the same lock, so two threads cannot both see
        // null and build two caches.
        synchronized (singleton) {
            cache = DiskCacheSingleton.cache;
            if (cache == null) {
                CacheConfig.Builder builder = new CacheConfig.Builder();
                Bitmap.Config[] configs = BitmapConfigs.supported;
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    // Throws instead of building a cache with no directory.
                    throw new IllegalStateException("cacheDir == null");
                }
                // Creates the cache directory if it is absent; the result of the call is not
                // checked.
                cacheDir.mkdirs();
                File file = CacheFiles.childDir(cacheDir);
                String separator = PathValue.separator;
                builder.directory = PathValue.Companion.fromFile(file);
                cache = builder.build();
                DiskCacheSingleton.cache = cache;
            }
        }
        return cache;
    }
}
