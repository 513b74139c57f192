/*
 * onMeasure and onLayout walk the visible children with the same wrapping rule, so the rows they
 * find match. Measuring adds up the row heights and keeps the widest row. Layout gathers each row
 * and hands it to layoutRow, which shifts it according to gravity. Changing gravity or either
 * spacing requests a new layout.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.tagcloud

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out in rows, wrapping to a new row when the next child does not fit. Children
 * of a row are at least minimumHorizontalSpacing apart, rows are verticalSpacing apart, and
 * gravity places each row within the width.
 */
open class TagsLayout : ViewGroup {

    var gravity: Gravity = Gravity.LEFT
        set(value) {
            field = value
            requestLayout()
        }

    var minimumHorizontalSpacing: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var verticalSpacing: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an unspecified width nothing wraps, and every child goes on one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
                else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var rowWidth = 0
        var rowHeight = 0
        var widest = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take no width and add no spacing.
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val needed = if (rowWidth == 0) child.measuredWidth else rowWidth + minimumHorizontalSpacing + child.measuredWidth
            // The first child of a row is always accepted, so a child wider than maxWidth gets a
            // row of its own instead of wrapping forever. Example: maxWidth 300, spacing 10,
            // widths 120, 120, 80: 120, then 250, then 340 > 300, so 80 starts row two and widest
            // is 250.
            if (rowWidth > 0 && needed > maxWidth) {
                widest = maxOf(widest, rowWidth)
                height += rowHeight + verticalSpacing
                rowWidth = child.measuredWidth
                rowHeight = child.measuredHeight
            } else {
                rowWidth = needed
                rowHeight = maxOf(rowHeight, child.measuredHeight)
            }
        }
        // The last row is still open when the loop ends and is closed here; with no visible
        // children the size is only the padding.
        widest = maxOf(widest, rowWidth)
        height += rowHeight
        setMeasuredDimension(
                resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
                resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // This uses the width actually given, which can differ from the width measured against.
        val available = r - l - paddingLeft - paddingRight
        val row = ArrayList<View>()
        var rowWidth = 0
        var top = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val needed = if (row.isEmpty()) child.measuredWidth else rowWidth + minimumHorizontalSpacing + child.measuredWidth
            if (row.isNotEmpty() && needed > available) {
                // The next row starts below the tallest child of this one.
                top = layoutRow(row, rowWidth, available, top) + verticalSpacing
                row.clear()
                rowWidth = child.measuredWidth
            } else {
                rowWidth = needed
            }
            row.add(child)
        }
        if (row.isNotEmpty()) layoutRow(row, rowWidth, available, top)
    }

    /**
     * Places one row starting at top and returns the bottom of its tallest child.
     */
    private fun layoutRow(row: List<View>, rowWidth: Int, available: Int, top: Int): Int {
        // Clamping at 0 makes an oversized lone child start at the left padding.
        val free = maxOf(0, available - rowWidth)
        var spacing = minimumHorizontalSpacing
        var left = paddingLeft
        when (gravity) {
            Gravity.LEFT -> Unit
            Gravity.RIGHT -> left += free
            Gravity.CENTER -> left += free / 2
            // Example: available 300, three children totalling 250 with spacing 10: free is 50, so
            // spacing becomes 10 + 25 = 35. Any remainder of the division stays on the right, and
            // a single child is centred.
            Gravity.STAGGERED -> if (row.size > 1) spacing += free / (row.size - 1) else left += free / 2
        }
        var bottom = top
        for (child in row) {
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            left += child.measuredWidth + spacing
            bottom = maxOf(bottom, top + child.measuredHeight)
        }
        return bottom
    }
}
