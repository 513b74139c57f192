package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemNotEqualFilter implements Function1 {
    /**
     * Keeps items whose key differs from the NO_VALUE default. The comparison is null-safe.
     */
    @Override
    public final Object invoke(Object item) {
        FilterItem filterItem = (FilterItem) item;
        Intrinsics.checkNotNullParameter(filterItem, "it");
        return !Intrinsics.areEqual(filterItem.getKey(), ((FilterConstants.Defaults) null).NO_VALUE);
    }
}
