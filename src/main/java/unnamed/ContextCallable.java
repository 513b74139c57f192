/*
 * Callable that resolves a value through ContextHelper. It passes the weakly held Context, or the
 * fixed fallback Context once the weak reference has been cleared.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable<Object> {
    public final WeakReference<Context> contextRef;
    public final Context fallbackContext;
    public final int mode;
    public final String value;

    public ContextCallable(WeakReference<Context> contextRef, Context fallbackContext, int mode, String value) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object call() {
        Context c = contextRef.get();
        // Garbage collection may clear the weak reference at any time, so the fallback is used
        // instead.
        if (c == null) c = fallbackContext;
        return ContextHelper.resolve(c, mode, value);
    }
}
