// Stand-in for androidx.recyclerview LinearLayoutManager (not served here): one line, vertical or
// horizontal, with the visible-position queries its callers use.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation;
    private boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        // reverseLayout is stored but never read, so items always run from the start edge; the
        // library lays them out from the end when it is true.
        this.reverseLayout = reverseLayout;
    }

    public void setOrientation(int orientation) {
        // Any value is accepted here; the library throws IllegalArgumentException for anything but
        // HORIZONTAL or VERTICAL, both in this setter and in the three-argument constructor.
        this.orientation = orientation;
        if (recyclerView != null) recyclerView.requestLayout();
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    boolean vertical() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    private boolean visible(View child, boolean completely) {
        if (recyclerView == null) return false;
        Rect visible = new Rect(recyclerView.getScrollX(), recyclerView.getScrollY(),
                recyclerView.getScrollX() + recyclerView.getWidth(), recyclerView.getScrollY() + recyclerView.getHeight());
        Rect bounds = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        return completely ? visible.contains(bounds) : Rect.intersects(visible, bounds);
    }

    private int find(boolean first, boolean completely) {
        int count = getChildCount();
        for (int n = 0; n < count; n++) {
            View child = getChildAt(first ? n : count - 1 - n);
            if (visible(child, completely)) return getPosition(child);
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return find(true, false);
    }

    public int findLastVisibleItemPosition() {
        return find(false, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return find(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return find(false, true);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        scrollToPosition(position);
        if (recyclerView != null) {
            if (vertical()) recyclerView.scrollBy(0, -offset);
            else recyclerView.scrollBy(-offset, 0);
        }
    }
}
