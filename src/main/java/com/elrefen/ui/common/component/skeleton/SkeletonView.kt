/*
 * A placeholder frame that reads an optional corner radius from its XML attributes and sets a
 * SkeletonDrawable as its background.
 */
package com.elrefen.ui.common.component.skeleton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import unnamed.SkeletonDrawable
import unnamed.Styleables

class SkeletonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val array = context.theme.obtainStyledAttributes(attrs, Styleables.SkeletonView, 0, 0)
        // Yields null rather than 0 when the attribute is absent, so a missing radius stays
        // distinct from an explicit zero.
        val cornerRadius = if (array.hasValue(Styleables.SkeletonView_cornerRadius)) {
            array.getDimension(Styleables.SkeletonView_cornerRadius, 0F)
        } else {
            null
        }
        // The TypedArray is recycled once its only value has been read.
        array.recycle()

        background = SkeletonDrawable(context, cornerRadius = cornerRadius)
    }
}
