/*
 * Adapts a click callback: the argument is cast to ClickedItem, checked non-null, and passed to
 * the handler, whose return value is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickForwarder implements Function1 {
    public final ItemClickHandler clickHandler;

    public ItemClickForwarder(ItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        ClickedItem it = (ClickedItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return clickHandler.onItemClicked(it);
    }
}
