/*
 * When invoked, registers the held callbacks on the application context of the held context and
 * returns a ComponentCallbacksDisposable built from the same context and callbacks; the scope
 * argument is ignored.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class AppCallbackRegistrar extends LambdaBase implements Function1 {
    public final  Context context;
    public final  android.content.ComponentCallbacks callbacks;

    public AppCallbackRegistrar(Context context, android.content.ComponentCallbacks callbacks) {
        super(1);
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object scope) {
        // Registration goes to the application context, not to the given context itself.
        this.context.getApplicationContext().registerComponentCallbacks(this.callbacks);
        return new ComponentCallbacksDisposable(this.context, this.callbacks);
    }
}
