/*
 * A Lottie animation view that can derive its height from its measured width using a ratio read
 * from XML attributes. The ratio is read once in the constructors; onMeasure applies it only when
 * the parent does not fix the height.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.callarix.android.mimovistar.es.ResourceIds

class MovistarLottieAnimationView : LottieAnimationView {
    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    /**
     * -1 or any non-positive value disables the aspect-ratio measuring.
     */
    private var ratio: Float = -1.0f

    /**
     * Example: a width of 300 with ratio 0.5 under AT_MOST forces an EXACTLY height of 150. An
     * EXACTLY height from the parent is left as it is.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        if (ratio > 0.0) {
            val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
            val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)

            if (heightMode == View.MeasureSpec.UNSPECIFIED || heightMode == View.MeasureSpec.AT_MOST) {
                val height = (widthSize * ratio).toInt()
                newHeightMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let { readRatio(it) }
    }

    /**
     * ratio is the float at index 0 divided by the float at index 1. If either one is absent
     * (default -1), the ratio stays disabled. Example: 9 and 16 give 0.5625.
     */
    private fun readRatio(attrs: AttributeSet) {
        val ta: TypedArray? =
            context
                ?.theme
                ?.obtainStyledAttributes(
                    attrs,
                    ResourceIds.ChartStyleables.movistar_lottie_aniamtion_view,
                    0,
                    0
                )

        val attributeHeight = 0
        val attributeWidth = 1
        if (ta != null) {
            val heightDensity = ta.getFloat(attributeWidth, -1.0f)
            val widthDensity = ta.getFloat(attributeHeight, -1.0f)

            if (heightDensity != -1.0f && widthDensity != -1.0f) {
                ratio = widthDensity / heightDensity
            }
            ta.recycle()
        }
    }

}
