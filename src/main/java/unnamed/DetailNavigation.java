package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * What a deep link handler opens the explore detail screen with: the context it starts the screen
 * from, the holder of the context the intent is built for, and the resources the title is read
 * from.
 */
public final class DetailNavigation {
    public final Context launchContext;
    public final ContextHolder7 intentFactory;
    public final NegatingFailureListener resourceProviderRef;

    public DetailNavigation(Context launchContext, ContextHolder7 intentFactory, NegatingFailureListener resourceProviderRef) {
        Intrinsics.checkNotNullParameter(launchContext, "context");
        this.launchContext = launchContext;
        this.intentFactory = intentFactory;
        this.resourceProviderRef = resourceProviderRef;
    }
}
