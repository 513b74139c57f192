/*
 * Stateless singleton function that returns the value of the host object passed to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemValueExtractor implements Function1 {
    public static final ItemValueExtractor INSTANCE = new ItemValueExtractor();

    @Override
    public final Object invoke(Object p0) {
        // The argument must be an AccountWidgetHost, or the cast throws ClassCastException.
        ScreenDisplay it = (AccountWidgetHost) p0;
        int i = WidgetConstants.FLAGS;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }
}
