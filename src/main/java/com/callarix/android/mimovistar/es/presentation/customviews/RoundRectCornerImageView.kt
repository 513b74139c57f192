/*
 * An image view that clips everything it draws to a rectangle with rounded corners of 4 dp. The
 * clip bounds are taken from the view size on the first draw and reused after that.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.callarix.android.mimovistar.es.utils.DensityUtils

class RoundRectCornerImageView : android.support.v7.widget.AppCompatImageView {
    constructor(context: Context) : super(context) {
        initPath()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPath()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initPath()
    }

    /**
     * Given in dp and converted to pixels through DensityUtils on every draw.
     */
    private val cornerRadius = 4f


    private var clipPath: Path? = null
    private var bounds: RectF? = null


    private fun initPath() {
        clipPath = Path()
    }


    override fun onDraw(canvas: Canvas) {
        // The bounds are captured lazily because width and height are only known after layout.
        if (bounds == null) {
            bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
        clipPath?.apply {
            // The same radius is used for x and y, which makes each corner a quarter circle.
            addRoundRect(bounds!!, DensityUtils.dpToPx(cornerRadius, context).toFloat(), DensityUtils.dpToPx(cornerRadius, context).toFloat(), Path.Direction.CW)
            canvas.clipPath(this)
            // The superclass draws after the clip is set, so the image stays inside the rounded
            // shape.
            super.onDraw(canvas)
        }
    }
}
