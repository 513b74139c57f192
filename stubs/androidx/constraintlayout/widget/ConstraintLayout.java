// Stand-in for androidx.constraintlayout ConstraintLayout (not served here), in small: each child is
// placed by its start/end and top/bottom constraints to the parent or to a sibling laid out before
// it (both sides set: centred by the bias); an unconstrained side sits at the parent's start/top.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;

        public int startToStart = UNSET;
        public int startToEnd = UNSET;
        public int endToEnd = UNSET;
        public int endToStart = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToBottom = UNSET;
        public int bottomToTop = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // When the start or end attribute is absent, its left or right form is read into the
            // same field, so left and right constraints act as start and end here;
            // ConstraintLayout keeps them as separate sides.
            startToStart = ref(attrs, "layout_constraintStart_toStartOf", "layout_constraintLeft_toLeftOf");
            startToEnd = ref(attrs, "layout_constraintStart_toEndOf", "layout_constraintLeft_toRightOf");
            endToEnd = ref(attrs, "layout_constraintEnd_toEndOf", "layout_constraintRight_toRightOf");
            endToStart = ref(attrs, "layout_constraintEnd_toStartOf", "layout_constraintRight_toLeftOf");
            topToTop = ref(attrs, "layout_constraintTop_toTopOf", null);
            topToBottom = ref(attrs, "layout_constraintTop_toBottomOf", null);
            bottomToBottom = ref(attrs, "layout_constraintBottom_toBottomOf", null);
            bottomToTop = ref(attrs, "layout_constraintBottom_toTopOf", null);
            horizontalBias = attrs.getAttributeFloatValue(APP_NS, "layout_constraintHorizontal_bias", 0.5f);
            verticalBias = attrs.getAttributeFloatValue(APP_NS, "layout_constraintVertical_bias", 0.5f);
        }

        private static int ref(AttributeSet attrs, String name, String alt) {
            int value = refOf(attrs, name);
            return value == UNSET && alt != null ? refOf(attrs, alt) : value;
        }

        private static int refOf(AttributeSet attrs, String name) {
            String raw = attrs.getAttributeValue(APP_NS, name);
            if (raw == null) {
                return UNSET;
            }
            if ("parent".equals(raw) || "0".equals(raw)) {
                return PARENT_ID;
            }
            int id = attrs.getAttributeResourceValue(APP_NS, name, UNSET);
            return id == 0 ? PARENT_ID : id;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // A 0 size stretches the child across the whole parent, less margins and padding,
            // regardless of its constraints; ConstraintLayout instead fills only the space between
            // the two constrained edges.
            int wSpec = lp.width == 0 ? makeMatch(widthSpec, lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight())
                    : getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int hSpec = lp.height == 0 ? makeMatch(heightSpec, lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom())
                    : getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(wSpec, hSpec);
            maxW = Math.max(maxW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        // The wrapped height counts only top-to-bottom stacking onto earlier siblings, and it
        // replaces the unused maxH total; ConstraintLayout solves every vertical constraint, so
        // other arrangements can need more height than measured here.
        maxH = stackedHeight();
        setMeasuredDimension(resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    private static int makeMatch(int parentSpec, int used) {
        int size = Math.max(0, MeasureSpec.getSize(parentSpec) - used);
        return MeasureSpec.getMode(parentSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    /** The height the children need when each top hangs below what it is constrained to. */
    private int stackedHeight() {
        int[] bottoms = new int[getChildCount()];
        int max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int top = 0;
            if (lp.topToBottom != LayoutParams.UNSET) {
                int index = indexOfId(lp.topToBottom, i);
                if (index >= 0) top = bottoms[index];
            }
            bottoms[i] = top + lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            max = Math.max(max, bottoms[i]);
        }
        return max;
    }

    private int indexOfId(int id, int before) {
        for (int j = 0; j < before; j++) {
            if (getChildAt(j).getId() == id) return j;
        }
        return -1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Start is always the left edge here, and the right edge is always end, even in a
            // right-to-left layout, where ConstraintLayout puts start on the right.
            int left = resolve(lp.startToStart, lp.startToEnd, true, getPaddingLeft(), i, true);
            int right = resolve(lp.endToEnd, lp.endToStart, false, width - getPaddingRight(), i, true);
            int x = place(left, right, w, lp.leftMargin, lp.rightMargin, lp.horizontalBias,
                    lp.startToStart != LayoutParams.UNSET || lp.startToEnd != LayoutParams.UNSET,
                    lp.endToEnd != LayoutParams.UNSET || lp.endToStart != LayoutParams.UNSET);
            int top = resolve(lp.topToTop, lp.topToBottom, true, getPaddingTop(), i, false);
            int bottom = resolve(lp.bottomToBottom, lp.bottomToTop, false, height - getPaddingBottom(), i, false);
            int y = place(top, bottom, h, lp.topMargin, lp.bottomMargin, lp.verticalBias,
                    lp.topToTop != LayoutParams.UNSET || lp.topToBottom != LayoutParams.UNSET,
                    lp.bottomToBottom != LayoutParams.UNSET || lp.bottomToTop != LayoutParams.UNSET);
            child.layout(x, y, x + w, y + h);
        }
    }

    private static int place(int start, int end, int size, int startMargin, int endMargin, float bias,
            boolean hasStart, boolean hasEnd) {
        if (hasStart && hasEnd) {
            int free = (end - endMargin) - (start + startMargin) - size;
            return start + startMargin + Math.round(free * bias);
        }
        if (hasEnd) {
            return end - endMargin - size;
        }
        return start + startMargin;
    }

    /** The edge a side is tied to: the parent's own edge, or a sibling's same/opposite edge. */
    private int resolve(int sameSide, int oppositeSide, boolean leading, int parentEdge, int index, boolean horizontal) {
        int target = sameSide != LayoutParams.UNSET ? sameSide : oppositeSide;
        if (target == LayoutParams.UNSET || target == LayoutParams.PARENT_ID) {
            return parentEdge;
        }
        View sibling = findViewById(target);
        if (sibling == null || sibling.getParent() != this) {
            return parentEdge;
        }
        boolean siblingLeading = (sameSide != LayoutParams.UNSET) == leading;
        if (horizontal) {
            return siblingLeading ? sibling.getLeft() : sibling.getRight();
        }
        return siblingLeading ? sibling.getTop() : sibling.getBottom();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }
}
