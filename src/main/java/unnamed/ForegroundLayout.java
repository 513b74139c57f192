/*
 * A LinearLayoutCompat that paints an optional Drawable over its children after the normal draw
 * pass, placed by a Gravity value inside either the full view area or the area inset by padding.
 * The drawable and gravity come from XML attributes or the setters. Size changes, changed layouts
 * and a new drawable set the boundsChanged flag, and draw() recomputes the drawable's bounds only
 * when that flag is set, then clears it. State, hotspot and jump-to-state events are passed on to
 * the drawable so it can react to presses and focus.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

public class ForegroundLayout extends androidx.appcompat.widget.LinearLayoutCompat {

    /**
     * Scratch rectangle for the container area that the gravity is applied within, reused on every
     * bounds recomputation.
     */
    public final Rect foregroundPadding;
    /**
     * Receives the result of Gravity.apply and is then handed to the drawable as its bounds.
     */
    public final Rect selfBounds;
    public int foregroundGravity;
    public Drawable foreground;
    public boolean insidePadding;
    /**
     * Dirty flag: when true, the next draw() recomputes the foreground bounds before painting.
     */
    public boolean boundsChanged;

    public ForegroundLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ForegroundLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, 0);
        this.foregroundPadding = new Rect();
        this.selfBounds = new Rect();
        // By default the foreground is stretched over the whole area.
        this.foregroundGravity = Gravity.FILL;
        this.insidePadding = true;
        this.boundsChanged = false;
        TypedArray obtainStyledAttributes = ThemeUtils.obtainStyledAttributes(context, attributeSet, StyleableAttrs.ForegroundLinearLayout, 0, 0);
        this.foregroundGravity = obtainStyledAttributes.getInt(StyleableAttrs.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        Drawable drawable = obtainStyledAttributes.getDrawable(StyleableAttrs.ForegroundLinearLayout_android_foreground);
        if (drawable != null) {
            setForeground(drawable);
        }
        this.insidePadding = obtainStyledAttributes.getBoolean(StyleableAttrs.ForegroundLinearLayout_foregroundInsidePadding, true);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);
        final Drawable foreground = this.foreground;
        if (foreground != null) {
            if (this.boundsChanged) {
                this.boundsChanged = false;
                int measuredWidth = this.getRight() - this.getLeft();
                int measuredHeight = this.getBottom() - this.getTop();
                final boolean insidePadding = this.insidePadding;
                final Rect foregroundPadding = this.foregroundPadding;
                // When insidePadding is true the container is the whole view; otherwise each side
                // is moved in by the matching padding.
                if (insidePadding) {
                    foregroundPadding.set(0, 0, measuredWidth, measuredHeight);
                }
                else {
                    foregroundPadding.set(this.getPaddingLeft(), this.getPaddingTop(), measuredWidth - this.getPaddingRight(), measuredHeight - this.getPaddingBottom());
                }
                // Example: a 24x24 drawable with CENTER gravity in a 200x100 container gets bounds
                // 88,38 to 112,62; with FILL it takes the whole container.
                Gravity.apply(this.foregroundGravity, foreground.getIntrinsicWidth(), foreground.getIntrinsicHeight(), foregroundPadding, this.selfBounds);
                foreground.setBounds(this.selfBounds);
            }
            // Drawn after super.draw so the foreground sits above the children.
            foreground.draw(canvas);
        }
    }

    @Override
    public final void drawableHotspotChanged(final float n, final float n2) {
        super.drawableHotspotChanged(n, n2);
        final Drawable foreground = this.foreground;
        if (foreground != null) {
            foreground.setHotspot(n, n2);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        final Drawable foreground = this.foreground;
        if (foreground != null && foreground.isStateful()) {
            foreground.setState(this.getDrawableState());
        }
    }

    @Override
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override
    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        final Drawable foreground = this.foreground;
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    @Override
    public final void onLayout(boolean b, int n, int n2, int n3, int n4) {
        super.onLayout(b, n, n2, n3, n4);
        // OR keeps a flag already set by onSizeChanged or setForeground from being cleared by a
        // layout pass that reports no change.
        this.boundsChanged |= b;
    }

    @Override
    public final void onSizeChanged(final int n, final int n2, final int n3, final int n4) {
        super.onSizeChanged(n, n2, n3, n4);
        this.boundsChanged = true;
    }

    @Override
    public void setForeground(Drawable foreground) {
        if (this.foreground != foreground) {
            if (this.foreground != null) {
                // The old drawable is detached so it no longer invalidates or schedules animations
                // on this view.
                this.foreground.setCallback((Drawable.Callback) null);
                this.unscheduleDrawable(this.foreground);
            }
            this.foreground = foreground;
            this.boundsChanged = true;
            if (foreground != null) {
                // A layout may skip draw() entirely when marked as not drawing, so this must be
                // cleared for the foreground to appear.
                this.setWillNotDraw(false);
                // With this view as callback, the drawable's invalidations reach it;
                // verifyDrawable accepts the drawable for that reason.
                foreground.setCallback((Drawable.Callback)this);
                if (foreground.isStateful()) {
                    foreground.setState(this.getDrawableState());
                }
                if (this.foregroundGravity == Gravity.FILL) {
                    foreground.getPadding(new Rect());
                }
            }
            else {
                this.setWillNotDraw(true);
            }
            this.requestLayout();
            this.invalidate();
        }
    }

    @Override
    public void setForegroundGravity(int n) {
        if (this.foregroundGravity != n) {
            // Fall back to start / top when no horizontal or vertical gravity is given
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & n) == 0x0) {
                // For example, BOTTOM alone becomes BOTTOM|START, and 0 becomes TOP|START.
                n |= Gravity.START;
            }
            if ((n & Gravity.VERTICAL_GRAVITY_MASK) == 0x0) {
                n |= Gravity.TOP;
            }
            this.foregroundGravity = n;
            // FILL is the same default as in the constructor.
            if (n == Gravity.FILL && this.foreground != null) {
                final Rect rect = new Rect();
                this.foreground.getPadding(rect);
            }
            this.requestLayout();
        }
    }

    @Override
    public final boolean verifyDrawable(final Drawable drawable) {
        // Accepting the foreground lets its invalidate and animation callbacks through; without
        // this its state changes would not redraw the view.
        return super.verifyDrawable(drawable) || drawable == this.foreground;
    }
}
