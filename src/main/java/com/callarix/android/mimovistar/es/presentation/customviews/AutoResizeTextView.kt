/*
 * Keeps the text at the largest size, stepping down one pixel at a time from the set size, at
 * which the label fits the view's inner width. setTextSize records that ceiling, and a change of
 * width or of text reruns the fit. Sizes are tried on measurePaint, a copy of the view's paint, so
 * the trials never change the drawn text. Only the final size is applied.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * Single-line label that shrinks its text, one pixel at a time, until it fits the width it is
 * given; a later setTextSize sets the largest size it starts from again.
 */
class AutoResizeTextView : TextView {

    private var maxTextSize: Float = textSize
    private val measurePaint = Paint()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setTextSize(unit: Int, size: Float) {
        // The ceiling is kept in pixels because fitText compares it with paint sizes, which are
        // pixels; for example 16sp at a scaled density of 2 becomes 32px.
        maxTextSize = TypedValue.applyDimension(unit, size, resources.displayMetrics)
        super.setTextSize(unit, size)
        fitText(width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) fitText(w)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fitText(width)
    }

    private fun fitText(viewWidth: Int) {
        val available = viewWidth - compoundPaddingLeft - compoundPaddingRight
        // Before layout the width is 0, so there is nothing to fit yet.
        if (available <= 0 || maxTextSize <= 0f) return
        val label = text?.toString() ?: return
        measurePaint.set(paint)
        var size = maxTextSize
        measurePaint.textSize = size
        while (size > 1f && measurePaint.measureText(label) > available) {
            size -= 1f
            measurePaint.textSize = size
        }
        // Calling super with pixels skips the override, so the fitted size never lowers the
        // ceiling; the check avoids a needless relayout when the size is unchanged.
        if (size != textSize) super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
