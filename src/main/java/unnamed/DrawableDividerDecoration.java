/*
 * Draws a divider drawable under each RecyclerView item except the last. getItemOffsets reserves a
 * bottom gap of the drawable's intrinsic height for each bound child that is not at the last
 * adapter position, and records that child's drawable state. onDraw walks the attached children
 * and applies the same last-item test. It paints the divider along the bottom of each child's
 * decorated bounds, inset by the ItemDecorator's start and end padding, and it follows the child's
 * translation and alpha. The bounds Rect is scratch space reused for every child.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableDividerDecoration extends RecyclerView.ItemDecoration {
    public final ItemDecorator adapter;

    public final Rect bounds;

    public final Drawable divider;

    /**
     * Holds the drawable state of the view most recently passed to getItemOffsets. It starts empty
     * and is applied to the divider after each draw.
     */
    public int[] drawableState;

    public DrawableDividerDecoration(Context context, ItemDecorator itemDecorator, int drawableRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemDecorator, "adapter");
        this.adapter = itemDecorator;
        // Both overrides handle a null divider: no offset is reserved and nothing is drawn.
        this.divider = ResourceDrawables.getDrawable(context, drawableRes);
        this.bounds = new Rect();
        this.drawableState = new int[0];
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // -1 is RecyclerView.NO_POSITION, for example a view being removed, and such views get no
        // offset.
        if (childAdapterPosition != -1) {
            this.adapter.getClass();
            // With itemCount 5, positions 0 to 3 get a bottom offset and position 4 gets none, so
            // no divider trails the list.
            if (childAdapterPosition != itemCount - 1) {
                Drawable drawable = this.divider;
                rect.set(0, 0, 0, drawable == null ? 0 : drawable.getIntrinsicHeight());
            } else {
                rect.set(0, 0, 0, 0);
            }
        } else {
            rect.set(0, 0, 0, 0);
        }
        this.drawableState = view.getDrawableState();
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(state, "state");
        Drawable drawable = this.divider;
        if (drawable != null) {
            int itemCount = state.getItemCount();
            Rect rect = this.bounds;
            // Restoring in finally keeps the canvas save count balanced even if drawing a child
            // throws.
            int save = canvas.save();
            try {
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                    ItemDecorator itemDecorator = this.adapter;
                    boolean drawDivider = false;
                    if (childAdapterPosition != -1) {
                        itemDecorator.getClass();
                        if (childAdapterPosition != itemCount - 1) {
                            drawDivider = true;
                        }
                    }
                    if (drawDivider) {
                        // Fills bounds with the child's rect including decorations and margins, so
                        // rect.bottom lies below the reserved offset.
                        recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
                        // The left edge is the RecyclerView padding plus the decorator's start
                        // inset, and the right edge is the width minus padding and end inset. Both
                        // are shifted by the child's X translation so the divider moves with
                        // animated items.
                        int left = recyclerView.getPaddingLeft() + itemDecorator.getStartPadding() + Math.round(childAt.getTranslationX());
                        int rightEdge = (recyclerView.getWidth() - recyclerView.getPaddingRight()) - itemDecorator.getEndPadding();
                        int right = Math.round(childAt.getTranslationX()) + rightEdge;
                        int bottom = Math.round(childAt.getTranslationY()) + rect.bottom;
                        // The divider fills the bottom strip of intrinsic height, for example
                        // bottom 200 with a 2px drawable gives top 198.
                        int top = bottom - drawable.getIntrinsicHeight();
                        // Child alpha 0.5 becomes 128 (round of 127.5), so the divider fades with
                        // its item.
                        drawable.setAlpha(Math.round(childAt.getAlpha() * 255));
                        drawable.setBounds(left, top, right, bottom);
                        drawable.draw(canvas);
                        // The state is set after drawing, so it takes effect on the divider's next
                        // draw.
                        drawable.setState(this.drawableState);
                    }
                }
            } finally {
                canvas.restoreToCount(save);
            }
        }
    }
}
