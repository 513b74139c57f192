/*
 * Holds a non-null Android Context and a CoroutineScopeHolder, and builds a SafeLazy through
 * LazyFactory from a ContextHolderLambda that captures this instance with case 0.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder15 {

    public final Context context;
    public final CoroutineScopeHolder settings;
    public final SafeLazy lazyDelegate;

    public ContextHolder15(Context context, CoroutineScopeHolder sharedPreferencesProviderModule) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.settings = sharedPreferencesProviderModule;
        this.lazyDelegate = LazyFactory.create(new ContextHolderLambda(this, 0));
    }
}
