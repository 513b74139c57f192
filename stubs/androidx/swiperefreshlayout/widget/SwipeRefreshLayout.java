// Stand-in for androidx.swiperefreshlayout SwipeRefreshLayout (not served here): a FrameLayout
// around its content; a downward pull past the threshold, when enabled and the content is at its
// top, starts a refresh and tells the listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY = -1;
    private float progress;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        setAnimationProgress(refreshing ? 1f : 0f);
    }

    public void setAnimationProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Any child that can scroll up blocks the pull here, while androidx checks only its
            // single target child.
            if (child.canScrollVertically(-1)) return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || !contentAtTop()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= 0) {
            // Intercepts after a quarter of the 64dp threshold, where androidx starts intercepting
            // at the touch slop.
            return ev.getY() - downY > threshold() / 4;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setAnimationProgress(Math.min(1f, Math.max(0f, (ev.getY() - downY) / threshold())));
                return true;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && ev.getY() - downY >= threshold()) {
                    refreshing = true;
                    if (listener != null) listener.onRefresh();
                } else {
                    setAnimationProgress(0f);
                }
                downY = -1;
                return true;
            default:
                return true;
        }
    }

    private float threshold() {
        return 64 * getResources().getDisplayMetrics().density;
    }
}
