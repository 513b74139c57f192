/*
 * Holds a context and a callbacks object so that dispose can later unregister those callbacks from
 * the application context of that context.
 */
package unnamed;

import android.content.Context;

public final class ComponentCallbacksDisposable implements Disposable {
    public final Context context;
    public final android.content.ComponentCallbacks callbacks;

    public ComponentCallbacksDisposable(Context context, android.content.ComponentCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final void dispose() {
        // Goes through the application context, not the stored context itself, so only callbacks
        // registered on the application context are removed.
        this.context.getApplicationContext().unregisterComponentCallbacks(this.callbacks);
    }
}
