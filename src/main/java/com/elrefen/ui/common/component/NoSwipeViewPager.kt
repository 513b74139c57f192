/*
 * A ViewPager with touch handling turned off in both methods, so neither dragging nor flinging
 * moves between pages.
 */
package com.elrefen.ui.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

// Pages can only be changed programmatically; touch swipes are ignored.
class NoSwipeViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    /**
     * Returning false means the pager never intercepts gestures, so its child views still receive
     * their own touches.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed, so it passes back to the parent instead of
        // starting a page drag.
        return false
    }
}
