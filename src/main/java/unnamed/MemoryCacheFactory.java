/*
 * Builds the bitmap memory cache when invoked as a no-argument function. It sizes a strong cache
 * as a share of the app's memory class and pairs it with a shared reference counter, falling back
 * to a disabled cache when the size is not positive.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheFactory extends Lambda implements Function0 {
    public final ContextHolder contextHolder;

    public MemoryCacheFactory(ContextHolder contextHolder) {
        super(0);
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke() {
        // Share of the heap given to the cache; it drops to 0.15 on low-RAM devices and stays at
        // 0.2 if the ActivityManager lookup throws.
        double memoryPercentage = 0.2d;
        int maxSize = 0;
        Context context = this.contextHolder.context;
        Bitmap.Config[] configs = BitmapConfigs.SUPPORTED_CONFIGS;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            Intrinsics.checkNotNull(systemService);
            if (((ActivityManager) systemService).isLowRamDevice()) {
                memoryPercentage = 0.15d;
            }
        } catch (Exception e) {
        }
        BitmapMemoryCache2 referenceCounter = new BitmapMemoryCache2();
        if (memoryPercentage > 0.0d) {
            Bitmap.Config[] configs2 = BitmapConfigs.SUPPORTED_CONFIGS;
            // Fallback memory class in megabytes, kept if the lookup throws.
            int maxMemoryClass = 256;
            try {
                Object systemService2 = context.getSystemService(ActivityManager.class);
                Intrinsics.checkNotNull(systemService2);
                ActivityManager activityManager = (ActivityManager) systemService2;
                // FLAG_LARGE_HEAP
                if ((context.getApplicationInfo().flags & 1048576) != 0) {
                    maxMemoryClass = activityManager.getLargeMemoryClass();
                } else {
                    maxMemoryClass = activityManager.getMemoryClass();
                }
            } catch (Exception e) {
            }
            // Converts megabytes to bytes: 256 × 0.2 × 1024 × 1024 truncates to 53,687,091, or to
            // 40,265,318 at 0.15.
            maxSize = (int) (((double) maxMemoryClass) * memoryPercentage * 1024.0d * 1024.0d);
        }
        // The same referenceCounter is shared by the strong cache and the returned MemoryCache.
        BitmapCache strongMemoryCache = maxSize > 0 ? new BitmapMemoryCache(maxSize, referenceCounter) : new DisabledBitmapCache(referenceCounter);
        return new MemoryCache(strongMemoryCache, referenceCounter);
    }
}
