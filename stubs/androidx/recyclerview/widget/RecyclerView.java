// Stand-in for androidx.recyclerview RecyclerView (not served here), in small: the adapter creates
// and binds a view holder for every item, the holders' views are the children, and the layout
// manager measures and places them (in a line, or in columns) inside a scrollable frame.
// LayoutManager.T is the short name callers use for a child's adapter position. The item
// animator animates nothing: it is never running, so a listener waiting for its animations is
// called at once.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final State state = new State();
    private boolean dataChanged = true;
    private boolean nestedScrollingEnabled = true;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();
        private boolean hasStableIds;

        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            throw new UnsupportedOperationException("onCreateViewHolder is not implemented");
        }

        public void onBindViewHolder(VH holder, int position) {
        }

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public void setHasStableIds(boolean hasStableIds) {
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewRecycled(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemChanged(int position, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(positionStart, itemCount);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeRemoved(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class SmoothScroller {
        private int targetPosition = NO_POSITION;

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return targetPosition;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder holder;
        final Rect decorInsets = new Rect();

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Places the children; this base lays them out in one vertical line. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollVertically() {
            return true;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public View findViewByPosition(int position) {
            if (recyclerView == null) return null;
            ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public int getPosition(View view) {
            return recyclerView.getChildAdapterPosition(view);
        }

        public static int T(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            return lp instanceof LayoutParams && ((LayoutParams) lp).holder != null
                    ? ((LayoutParams) lp).holder.position : NO_POSITION;
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) recyclerView.scrollToPosition(position);
        }

        public void startSmoothScroll(SmoothScroller scroller) {
            scrollToPosition(scroller.getTargetPosition());
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            recyclerView.scrollToPosition(position);
        }

        /** Called after each layout pass. */
        public void onLayoutCompleted(State state) {
        }

        int spanCount() {
            return 1;
        }

        boolean vertical() {
            return true;
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        dataChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (this.layoutManager != null) {
            this.layoutManager.recyclerView = null;
        }
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    private ItemAnimator itemAnimator;

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public abstract static class ItemAnimator {
        private long addDuration = 120;
        private long removeDuration = 120;

        public interface ItemAnimatorFinishedListener {
            void onAnimationsFinished();
        }

        public long getAddDuration() {
            return addDuration;
        }

        public void setAddDuration(long addDuration) {
            this.addDuration = addDuration;
        }

        public long getRemoveDuration() {
            return removeDuration;
        }

        public void setRemoveDuration(long removeDuration) {
            this.removeDuration = removeDuration;
        }

        public boolean isRunning() {
            return false;
        }

        /** Calls the listener once no animation runs; returns whether one was running. */
        public final boolean isRunning(ItemAnimatorFinishedListener listener) {
            boolean running = isRunning();
            if (listener != null && !running) {
                listener.onAnimationsFinished();
            }
            return running;
        }
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingEnabled = enabled;
        super.setNestedScrollingEnabled(enabled);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
        invalidate();
    }

    public void removeItemDecorationAt(int index) {
        if (index < 0 || index >= decorations.size()) {
            throw new IndexOutOfBoundsException(index + " is an invalid index for size " + decorations.size());
        }
        removeItemDecoration(decorations.get(index));
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).holder : null;
    }

    public void getDecoratedBoundsWithMargins(View child, Rect outBounds) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect insets = lp.decorInsets;
        outBounds.set(child.getLeft() - insets.left - lp.leftMargin, child.getTop() - insets.top - lp.topMargin,
                child.getRight() + insets.right + lp.rightMargin, child.getBottom() + insets.bottom + lp.bottomMargin);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder != null && holder.position == position) {
                return holder;
            }
        }
        return null;
    }

    public void scrollToPosition(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        boolean vertical = layoutManager == null || layoutManager.vertical();
        int target = vertical ? holder.itemView.getTop() : holder.itemView.getLeft();
        scrollTo(vertical ? 0 : clampX(target), vertical ? clampY(target) : 0);
    }

    public void smoothScrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.smoothScrollToPosition(this, state, position);
        } else {
            scrollToPosition(position);
        }
    }

    public void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(clampX(getScrollX() + x), clampY(getScrollY() + y));
    }

    private int contentExtent(boolean vertical) {
        int max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            max = Math.max(max, vertical ? child.getBottom() : child.getRight());
        }
        return max;
    }

    private int clampY(int y) {
        return Math.max(0, Math.min(y, contentExtent(true) - getHeight() + getPaddingBottom()));
    }

    private int clampX(int x) {
        return Math.max(0, Math.min(x, contentExtent(false) - getWidth() + getPaddingRight()));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (layoutManager == null || !layoutManager.canScrollVertically()) return false;
        return direction < 0 ? getScrollY() > 0 : getScrollY() < clampY(Integer.MAX_VALUE);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) return false;
        return direction < 0 ? getScrollX() > 0 : getScrollX() < clampX(Integer.MAX_VALUE);
    }

    /** Creates and binds a holder for every item; holders of the same view type are reused. */
    @SuppressWarnings("unchecked")
    private void populate() {
        if (!dataChanged) {
            return;
        }
        dataChanged = false;
        SparseArray<ArrayList<ViewHolder>> scrap = new SparseArray<>();
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder != null) {
                ArrayList<ViewHolder> list = scrap.get(holder.itemViewType);
                if (list == null) {
                    list = new ArrayList<>();
                    scrap.put(holder.itemViewType, list);
                }
                list.add(holder);
            }
        }
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getItemCount();
        state.itemCount = count;
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ArrayList<ViewHolder> list = scrap.get(type);
            ViewHolder holder = list != null && !list.isEmpty() ? list.remove(0) : null;
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
            }
            holder.position = position;
            holder.owner = this;
            adapter.onBindViewHolder(holder, position, new ArrayList<>());
            ViewGroup.LayoutParams given = holder.itemView.getLayoutParams();
            LayoutParams lp;
            if (given instanceof LayoutParams) {
                lp = (LayoutParams) given;
            } else if (given != null) {
                lp = new LayoutParams(given);
            } else {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            lp.holder = holder;
            if (holder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            addViewInLayout(holder.itemView, -1, lp, true);
        }
        for (int i = 0; i < scrap.size(); i++) {
            for (ViewHolder holder : scrap.valueAt(i)) {
                adapter.onViewRecycled(holder);
            }
        }
    }

    private void insetsFor(View child, Rect out) {
        Rect sum = new Rect();
        Rect tmp = new Rect();
        for (ItemDecoration decoration : decorations) {
            tmp.setEmpty();
            decoration.getItemOffsets(tmp, child, this, state);
            sum.left += tmp.left;
            sum.top += tmp.top;
            sum.right += tmp.right;
            sum.bottom += tmp.bottom;
        }
        out.set(sum);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        populate();
        boolean vertical = layoutManager == null || layoutManager.vertical();
        int spans = layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int along = 0;
        int across = 0;
        int lineExtent = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            insetsFor(child, lp.decorInsets);
            Rect in = lp.decorInsets;
            int hMargins = lp.leftMargin + lp.rightMargin + in.left + in.right;
            int vMargins = lp.topMargin + lp.bottomMargin + in.top + in.bottom;
            int childW;
            int childH;
            if (vertical) {
                int cell = innerW / spans;
                childW = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), hMargins, lp.width);
                childH = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), vMargins, lp.height);
            } else {
                int cell = innerH / spans;
                childW = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), hMargins, lp.width);
                childH = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), vMargins, lp.height);
            }
            child.measure(childW, childH);
            int extent = vertical ? child.getMeasuredHeight() + vMargins : child.getMeasuredWidth() + hMargins;
            lineExtent = Math.max(lineExtent, extent);
            across = Math.max(across, vertical ? child.getMeasuredWidth() + hMargins : child.getMeasuredHeight() + vMargins);
            if ((i + 1) % spans == 0 || i == getChildCount() - 1) {
                along += lineExtent;
                lineExtent = 0;
            }
        }
        int contentW = vertical ? across * (spans > 1 ? spans : 1) : along;
        int contentH = vertical ? along : across * (spans > 1 ? spans : 1);
        setMeasuredDimension(
                resolveSize(contentW + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(contentH + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        populate();
        boolean vertical = layoutManager == null || layoutManager.vertical();
        int spans = layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
        int innerW = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerH = getHeight() - getPaddingTop() - getPaddingBottom();
        int cell = (vertical ? innerW : innerH) / spans;
        int offset = vertical ? getPaddingTop() : getPaddingLeft();
        int lineExtent = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect in = lp.decorInsets;
            int span = i % spans;
            int left;
            int top;
            if (vertical) {
                left = getPaddingLeft() + span * cell + lp.leftMargin + in.left;
                top = offset + lp.topMargin + in.top;
                lineExtent = Math.max(lineExtent, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + in.top + in.bottom);
            } else {
                left = offset + lp.leftMargin + in.left;
                top = getPaddingTop() + span * cell + lp.topMargin + in.top;
                lineExtent = Math.max(lineExtent, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + in.left + in.right);
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (span == spans - 1 || i == getChildCount() - 1) {
                offset += lineExtent;
                lineExtent = 0;
            }
        }
        if (layoutManager != null) {
            layoutManager.onLayoutCompleted(state);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this, state);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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
