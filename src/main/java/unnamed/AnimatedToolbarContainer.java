/*
 * Abstract ViewGroup base for an action-bar-style container that fades itself in and out, lays
 * children out in a row and consumes all touch and hover events. animateToVisibility cancels any
 * running fade, starts an alpha animation and keeps it in currentAnimation. The shared
 * VisibilityAnimatorListener stores the target visibility, makes the view VISIBLE when the fade
 * starts, and applies the target once it ends uncancelled. While currentAnimation is set,
 * getAnimatedVisibility reports that target instead of the real visibility. Configuration changes
 * reload the content height from the action bar style and recompute a screen-size tier on the
 * presenter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

public abstract class AnimatedToolbarContainer extends ViewGroup {
    /**
     * The fade started by animateToVisibility; the listener sets it back to null only when the
     * fade ends without being cancelled.
     */
    public ViewPropertyState currentAnimation;
    /**
     * Changed through setContentHeight, which also requests a new layout.
     */
    public int contentHeight;
    public ActionMenuPresenter actionMenuPresenter;
    /**
     * Wraps the view context in the theme from actionBarPopupTheme when that attribute resolves to
     * a non-zero resource; otherwise it is the view context itself.
     */
    public final Context popupContext;
    public ActionMenuView actionMenuView;
    /**
     * Set when the superclass rejects ACTION_DOWN, so later events of that gesture skip the
     * superclass.
     */
    public boolean touchEventIgnored;
    public boolean hoverEventIgnored;
    public final VisibilityAnimatorListener animationListener = new VisibilityAnimatorListener();

    public AnimatedToolbarContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Integer.MIN_VALUE carries the AT_MOST mode bits, so the view may be at most i wide. Returns
     * the width left over, never below zero: i=300 with a measured width of 120 gives 180.
     */
    public static int measureAndGetRemainingWidth(View view, int i, int i2) {
        view.measure(View.MeasureSpec.makeMeasureSpec(i, Integer.MIN_VALUE), i2);
        return Math.max(0, i - view.getMeasuredWidth());
    }

    /**
     * Centres the view vertically in the band that starts at i2 and is i3 tall. When z is true the
     * view's right edge sits at i, otherwise its left edge does. The signed width is returned so
     * the caller can add it to i to move to the next slot: i2=0, i3=56, height 24 gives top 16;
     * with z true, i=200 and width 48, the view spans 152 to 200 and -48 is returned.
     */
    public static int layoutChildHorizontal(int i, int i2, int i3, View view, boolean z) {
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        int i4 = i2 + ((i3 - measuredHeight) / 2);
        if (z) {
            view.layout(i - measuredWidth, i4, i, i4 + measuredHeight);
        } else {
            view.layout(i, i4, i + measuredWidth, i4 + measuredHeight);
        }
        return z ? -measuredWidth : measuredWidth;
    }

    public final ViewPropertyState animateToVisibility(final int newVisibility, long j) {
        ViewPropertyState viewPropertyState = this.currentAnimation;
        if (viewPropertyState != null) {
            viewPropertyState.cancel();
        }
        // 0 is View.VISIBLE; any other value fades out toward that value.
        if (newVisibility == 0) {
            // A hidden view starts the fade-in fully transparent instead of jumping from whatever
            // alpha it had left.
            if (getVisibility() != View.VISIBLE) {
                setAlpha(0.0f);
            }

            ViewPropertyState animate = androidx.core.view.ViewCompat.animate(this);
            animate.alpha(1.0f);
            animate.setDuration(j);
            this.currentAnimation = animate;
            // The one listener instance is reused, so each call overwrites finalVisibility and
            // only the latest target is applied.
            VisibilityAnimatorListener listener = this.animationListener;
            listener.finalVisibility = newVisibility;
            animate.setListener(listener);
            return animate;
        } else {
            ViewPropertyState animate2 = androidx.core.view.ViewCompat.animate(this);
            animate2.alpha(0.0f);
            animate2.setDuration(j);
            this.currentAnimation = animate2;
            VisibilityAnimatorListener listener2 = this.animationListener;
            listener2.finalVisibility = newVisibility;
            animate2.setListener(listener2);
            return animate2;
        }
    }

    public int getAnimatedVisibility() {
        return this.currentAnimation != null ? this.animationListener.finalVisibility : this.getVisibility();
    }

    public int getContentHeight() {
        return this.contentHeight;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The height is read again because resources can differ under the new configuration; 0 is
        // the default when the attribute is missing.
        TypedArray ta = this.getContext().obtainStyledAttributes(null, AppCompatStyleable.ActionBar, AppCompatAttr.actionBarStyle, 0);
        this.setContentHeight(ta.getLayoutDimension(AppCompatStyleable.ActionBar_height, 0));
        ta.recycle();
        ActionMenuPresenter presenter = this.actionMenuPresenter;
        if (presenter != null) {
            // Recompute how many action buttons fit on the current screen size
            Configuration presenterConfiguration = presenter.d.getResources().getConfiguration();
            int screenWidthDp = presenterConfiguration.screenWidthDp;
            int screenHeightDp = presenterConfiguration.screenHeightDp;
            // Yields 5 unless smallest width and width are both at most 600dp and the two large
            // width/height combinations fail; inside that, widths under 500dp that pass both
            // smaller checks give 3 from 360dp up and 2 below, and the rest give 4. For example,
            // 400x800dp gives 3, 320x640dp gives 2 and 550x900dp gives 4.
            presenter.t = presenterConfiguration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
                    && (screenWidthDp <= 960 || screenHeightDp <= 720)
                    && (screenWidthDp <= 720 || screenHeightDp <= 960)
                    ? screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)
                    && (screenWidthDp <= 480 || screenHeightDp <= 640) ? screenWidthDp >= 360 ? 3 : 2 : 4 : 5;
            MenuBuilder menu = presenter.g;
            if (menu != null) {
                menu.p(true);
            }
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        boolean processed = true;
        final int event = motionEvent.getActionMasked();
        // Hover enter resets the ignore flag for a new hover sequence.
        if (event == MotionEvent.ACTION_HOVER_ENTER) {
            this.hoverEventIgnored = false;
        }
        if (!this.hoverEventIgnored) {
            processed = super.onHoverEvent(motionEvent);
            // A hover sequence the superclass rejects at HOVER_ENTER bypasses it until the next
            // enter, exit or cancel.
            if (event == MotionEvent.ACTION_HOVER_ENTER && !processed) {
                this.hoverEventIgnored = true;
            }
        }
        // Hover exit or cancel ends the sequence.
        if (event == MotionEvent.ACTION_HOVER_EXIT || event == MotionEvent.ACTION_CANCEL) {
            this.hoverEventIgnored = false;
        }
        // Always true, so the container consumes hover events even when the superclass did not
        // handle them.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean processed = true;
        final int event = motionEvent.getActionMasked();
        // Down starts a new gesture and clears the ignore flag.
        if (event == MotionEvent.ACTION_DOWN) {
            this.touchEventIgnored = false;
        }
        if (!this.touchEventIgnored) {
            processed = super.onTouchEvent(motionEvent);
            // A gesture the superclass rejects at ACTION_DOWN bypasses it until the next down, up
            // or cancel.
            if (event == MotionEvent.ACTION_DOWN && !processed) {
                this.touchEventIgnored = true;
            }
        }
        // Up or cancel ends the gesture.
        if (event == MotionEvent.ACTION_UP || event == MotionEvent.ACTION_CANCEL) {
            this.touchEventIgnored = false;
        }
        return true;
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        this.requestLayout();
    }

    @Override
    public void setVisibility(int visibility) {
        // Only a real change cancels the running fade before the new visibility is applied.
        if (visibility != this.getVisibility()) {
            final ViewPropertyState viewPropertyState = this.currentAnimation;
            if (viewPropertyState != null) {
                viewPropertyState.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    public AnimatedToolbarContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue outValue = new TypedValue();
        this.popupContext = context.getTheme().resolveAttribute(AppCompatAttr.actionBarPopupTheme, outValue, true) && outValue.resourceId != 0 ? (Context) new ContextThemeWrapper(context, outValue.resourceId) : context;
    }


    public final class VisibilityAnimatorListener implements AnimationListener {
        public int finalVisibility;
        public boolean canceled = false;

        @Override
        public final void onAnimationStart() {
            // Calls the superclass directly, because the overridden setVisibility would cancel
            // this very animation.
            AnimatedToolbarContainer.super.setVisibility(View.VISIBLE);
            // Cleared at start because the listener is reused and may still hold a cancel from an
            // earlier fade.
            this.canceled = false;
        }

        @Override
        public final void onAnimationCancel() {
            this.canceled = true;
        }

        @Override
        public final void onAnimationEnd() {
            // A cancelled fade leaves both the visibility and currentAnimation untouched.
            if (this.canceled){
                return;
            }
            currentAnimation = null;
            AnimatedToolbarContainer.super.setVisibility(this.finalVisibility);
        }
    }
}
