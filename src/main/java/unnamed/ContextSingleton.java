package unnamed;

import android.content.Context;

/**
 * The one application-wide instance CacheFactory creates under LOCK; it keeps the application
 * context only, so no activity is held.
 */
public final class ContextSingleton {
    public static final Object LOCK = new Object();
    public static ContextSingleton INSTANCE;

    public final Context context;

    public ContextSingleton(Context applicationContext) {
        this.context = applicationContext;
    }
}
