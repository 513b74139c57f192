package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider under each preference row except category headers, and reserves space for it.
 */
public final class PreferenceDivider extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public int[] drawableState = null;

    /**
     * Only children that are currently attached are drawn. With no adapter set, nothing is drawn.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // The cast assumes the list is backed by a PreferenceGroupAdapter.
        PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                Preference preference = adapter.getItem(childAdapterPosition);
                // Position -1 means the view has no adapter position. Category headers never get a
                // divider.
                if (childAdapterPosition != -1 && !(preference instanceof PreferenceCategory)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                    int paddingLeft = recyclerView.getPaddingLeft();
                    // The divider spans the content width between the list's left and right
                    // padding.
                    int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
                    // The divider starts just below the child's bottom margin and is as tall as
                    // the drawable's intrinsic height.
                    int bottom = childAt.getBottom() + marginLayoutParams.bottomMargin;
                    Drawable drawable = this.divider;
                    drawable.setBounds(paddingLeft, bottom, width, drawable.getIntrinsicHeight() + bottom);
                    drawable.draw(canvas);
                    // The state is applied after drawing, so it takes effect on the next draw.
                    drawable.setState(this.drawableState);
                }
            }
        }
    }

    public PreferenceDivider(FragmentActivity activity) {
        this.divider = ExecutorFactory.getDrawable(activity, DrawableIds6.generic_divider);
    }

    /**
     * Reserves the divider's intrinsic width on the right of each item, with no vertical space.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        // Keeps the drawable state of the last view measured. The draw pass applies it.
        this.drawableState = view.getDrawableState();
    }
}
