/*
 * Turns a RecyclerView into a vertical list whose divider is inset 16 dp at each end, after
 * removing any item decorations added before.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewExtensionsKt {
    public static final void setupVerticalList(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        // Index 0 is removed each time because the remaining decorations shift down: with three
        // decorations, three removals at index 0 leave none.
        for (int i = 0; i < itemDecorationCount; i++) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.getContext();
        // Orientation 1 is vertical, and false keeps the items in normal rather than reversed
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        recyclerView.addItemDecoration(new DrawableDividerDecoration(context, new ItemDecorator() {
            @Override
            public final int getEndPadding() {
                // Both paddings are converted from 16 dp on every call, using the view's current
                // context rather than one captured at setup.
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return DimensionUtils.dpToPx(context, 16);
            }

            @Override
            public final int getStartPadding() {
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return DimensionUtils.dpToPx(context, 16);
            }
        }, DrawableIds.generic_divider));
    }
}
