/*
 * AppBarLayout behaviour whose scrolling can be switched off at runtime through scrollingEnabled.
 * While the flag is false, nested scrolls are neither accepted nor applied and touch events are
 * not intercepted, so the app bar stays where it is. While it is true, every call falls through to
 * AppBarLayout.Behavior.
 */
package com.elrefen.messenger.ui.activity

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class BlockableAppBarLayoutBehavior(context: Context, attrs: AttributeSet) :
    AppBarLayout.Behavior(context, attrs) {
    /**
     * Read on every callback, so a change takes effect at the next touch or scroll event; a nested
     * scroll that already started still reaches onNestedScroll, which checks the flag again.
     */
    var scrollingEnabled: Boolean = true

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        return if (scrollingEnabled) {
            super.onNestedScroll(
                coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type,
                consumed,
            )
        } else {
            // no-op
        }
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        // Short-circuits, so the super call and any drag handling it would start are skipped while
        // disabled.
        return scrollingEnabled && super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean {
        // Returning false means the coordinator does not route that scroll sequence to this
        // behaviour at all.
        return scrollingEnabled &&
            super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }
}
