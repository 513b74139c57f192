/*
 * Holds a value created lazily through LazyFactory from the given context, using
 * SwitchingFunction0 with selector 1.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder6 {

    public final LazyValue lazyDelegate;

    public ContextHolder6(Context context) {
        // Throws on a null context before the lazy value is set up.
        Intrinsics.checkNotNullParameter(context, "context");
        lazyDelegate = LazyFactory.create(new SwitchingFunction0(context, 1));
    }
}
