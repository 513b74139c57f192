/*
 * ViewPager for photo pages that can be switched off and that lets an optional GestureDetector
 * claim touches. Each intercepted event goes to gestureDetector first; when it reports the event
 * handled and the pager is enabled, the pager intercepts. Otherwise interception and touch
 * handling defer to ViewPager, and pointer-index exceptions from it are logged and turned into
 * fixed results instead of crashing.
 */
package com.elrefen.messenger.ui.component.view.photos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.elrefen.commons.log.Logger;

public class PhotoPager extends ViewPager {
    /**
     * Optional; while null, only ViewPager decides interception.
     */
    public GestureDetector gestureDetector;
    /**
     * Toggled by setEnabled; when false the pager neither intercepts nor consumes touches.
     */
    public boolean enabled = true;

    public PhotoPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // androidx.viewpager.widget.ViewPager, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean areMobileUiElementsHidden = false;
        // The detector is fed every event before the enabled check, so it also sees events while
        // the pager is disabled.
        if (this.gestureDetector != null && this.gestureDetector.onTouchEvent(ev)) {
            areMobileUiElementsHidden = true;
        }
        if (this.enabled) {
            if (!areMobileUiElementsHidden) {
                try {
                    if (!super.onInterceptTouchEvent(ev)) {
                        return false;
                    }
                } catch (IllegalArgumentException e) {
                    // On this exception the pager still intercepts, since enabled is true on this
                    // path.
                    Logger.error("PhotoPager", "Cant intercept touch event: pointerIndex values are incomplete");
                    return this.enabled;
                }
            }
            return true;
        }
        return this.enabled;
    }

    @Override // androidx.viewpager.widget.ViewPager, android.view.View
    public final boolean onTouchEvent(MotionEvent ev) {
        if (this.enabled) {
            try {
                if (super.onTouchEvent(ev)) {
                    return true;
                }
                return false;
            } catch (ArrayIndexOutOfBoundsException e) {
                // Both pointer-index exceptions end the event as unconsumed.
                Logger.error("PhotoPager", "Cant handle touch event: pointerIndex values are incomplete");
                return false;
            } catch (IllegalArgumentException e2) {
                Logger.error("PhotoPager", "Cant intercept touch event: pointerIndex values are incomplete");
                return false;
            }
        }
        return false;
    }

    /**
     * Overrides View.setEnabled without calling super, so only this flag changes and View's own
     * enabled state stays as it was.
     */
    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
