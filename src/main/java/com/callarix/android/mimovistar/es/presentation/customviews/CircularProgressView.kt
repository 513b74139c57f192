package com.callarix.android.mimovistar.es.presentation.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import kotlin.math.min

/**
 * One progress ring: a full background circle in bkColor with an arc in color over it, from the
 * top and clockwise, covering progress out of max. Indeterminate rings draw the background only.
 */
class CircularProgressView(context: Context) : View(context) {
    var thickness: Float = 0f
    var bkColor: Int = Color.LTGRAY
    var color: Int = Color.BLUE
    var isIndeterminate: Boolean = true
    var max: Int = 100
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRing(canvas, width / 2f, height / 2f, width.toFloat(), height.toFloat())
    }

    /**
     * Draws the ring centred on the given canvas at the given size, for drawing outside a layout.
     */
    fun draw(canvas: Canvas, width: Float, height: Float) {
        drawRing(canvas, canvas.width / 2f, canvas.height / 2f, width, height)
    }

    private fun drawRing(canvas: Canvas, centerX: Float, centerY: Float, width: Float, height: Float) {
        // The stroke is centred on the path, so the radius leaves half of it inside the size.
        val radius = (min(width, height) - thickness) / 2f
        if (radius <= 0f) return
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        paint.strokeWidth = thickness
        paint.color = bkColor
        canvas.drawOval(bounds, paint)
        if (!isIndeterminate && max > 0) {
            paint.color = color
            canvas.drawArc(bounds, -90f, 360f * progress.coerceIn(0, max) / max, false, paint)
        }
    }
}
