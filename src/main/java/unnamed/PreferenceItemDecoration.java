/*
 * Reserves the divider's height below each row. It then draws the divider across the list's padded
 * width at the bottom of each attached child except the last one. With no themed divider it
 * reserves nothing and draws nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows of a preference list: the theme's list divider under every row but the
 * last one.
 */
public final class PreferenceItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public PreferenceItemDecoration(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = attributes.getDrawable(0);
        attributes.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getIntrinsicHeight returns -1 for a drawable with no intrinsic height, so the max keeps
        // the offset at zero or more.
        int height = divider != null ? divider.getIntrinsicHeight() : 0;
        outRect.set(0, 0, 0, Math.max(height, 0));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        // Stops one short, so with three attached children the lines go under the first two only.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + Math.max(divider.getIntrinsicHeight(), 0));
            divider.draw(c);
        }
    }
}
