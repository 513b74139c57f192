/*
 * Computes a byte budget as a fraction of the app's per-process memory class, which is read from
 * ActivityManager each time the function is invoked.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MaxCacheSizeProvider implements Function0 {
    public final Context context;
    public final double fraction;

    public MaxCacheSizeProvider(double d, Context context) {
        this.fraction = d;
        this.context = context;
    }

    @Override // Function0
    public final Object invoke() {
        int memoryClass;
        Context context = this.context;
        // A default of 256 MB is used when the lookup throws, including when no ActivityManager is
        // returned and the null check fails.
        long j = 256;

        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            Intrinsics.checkNotNull(systemService);
            ActivityManager activityManager = (ActivityManager) systemService;
            // Apps declaring a large heap use the large memory class
            if ((context.getApplicationInfo().flags & 1048576) != 0) {
                memoryClass = activityManager.getLargeMemoryClass();
            } else {
                memoryClass = activityManager.getMemoryClass();
            }
            j = memoryClass;
        } catch (Exception unused) {
        }
        // Megabytes are scaled to bytes in long arithmetic. For example, memory class 192 and
        // fraction 0.25 give 192 × 1048576 × 0.25 = 50331648, and the cast truncates any fraction
        // toward zero.
        return (long) (this.fraction * (1024 * 1024 * j));
    }
}
