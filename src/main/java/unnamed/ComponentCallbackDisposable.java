/*
 * Disposable handle that, when disposed, removes a component-callbacks listener from the
 * application context.
 */
package unnamed;

import android.content.Context;

public final class ComponentCallbackDisposable implements Disposable {
    public final Context context;
    public final android.content.ComponentCallbacks callbacks;


    public ComponentCallbackDisposable(Context context, android.content.ComponentCallbacks componentCallbacksListener) {
        this.context = context;
        this.callbacks = componentCallbacksListener;
    }

    @Override
    public final void dispose() {
        // Unregisters from the application context rather than the stored context itself. Each
        // dispose call unregisters again.
        this.context.getApplicationContext().unregisterComponentCallbacks(this.callbacks);
    }
}
