/*
 * Puts equal spacing on the left, right and bottom of each RecyclerView item, and a top gap only
 * on the first item, so neighbours are separated by one gap rather than two.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int i = this.spacing;
        // Only adapter position 0 gets a top gap: spacing 8 gives the first item 8 above and every
        // item 8 below, so items sit 8 apart.
        outRect.top = childAdapterPosition == 0 ? i : 0;
        outRect.left = i;
        outRect.right = i;
        outRect.bottom = i;
    }
}
