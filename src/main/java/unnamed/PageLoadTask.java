/*
 * Callable that runs PageLoader.load with the stored cache key, context, entries and size limit.
 * Any Throwable, Errors included, becomes a returned LoadError(-3) instead of being thrown.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class PageLoadTask implements Callable {
    public final Context context;
    public final List entries;
    public final int maxSize;
    public final String cacheKey;

    public PageLoadTask(String str, Context context, List list, int i) {
        this.cacheKey = str;
        this.context = context;
        this.entries = list;
        this.maxSize = i;
    }

    @Override
    public final Object call() {
        try {
            return PageLoader.load(this.cacheKey, this.context, this.entries, this.maxSize);
        } catch (Throwable th) {
            // Returning the error means a Future's get gets this value, not an ExecutionException.
            return new PageLoader.LoadError(-3);
        }
    }
}
