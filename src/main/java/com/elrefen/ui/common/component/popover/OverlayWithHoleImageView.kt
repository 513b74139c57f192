/*
 * Fills the whole view with the overlay colour and then clears a transparent circle centred at the
 * view's x and y. Without withAnimation, the circle is drawn at targetRadius at once. With
 * withAnimation, each frame draws the circle at currentRadius and moves it a step closer to
 * targetRadius until they match. Callers set the radii and the flag before the next redraw.
 */
package com.elrefen.ui.common.component.popover

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import com.elrefen.ui.common.R
import unnamed.ColorResolver as ContextColorResolver

class OverlayWithHoleImageView @JvmOverloads
constructor(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs),
    ViewTreeObserver.OnPreDrawListener {

    var currentRadius: Int = 0
    var targetRadius: Int = 0
    var withAnimation = false
    private var overlayPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        overlayPaint.color = ContextColorResolver.resolveColor(context, R.color.colorBackgroundOverlay)
        overlayPaint.style = Paint.Style.FILL
        // Needed for Xfermode with clear
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Makes all the canvas with background color
        overlayPaint.xfermode = null
        canvas.drawPaint(overlayPaint)
        // Draws a circle at a given x and y coordinates in the canvas
        overlayPaint.xfermode = clearXfermode
        if (withAnimation) drawAnimatedRadiusChange(canvas)
        else drawNonAnimatedRadiusChange(canvas)
    }

    private fun drawNonAnimatedRadiusChange(canvas: Canvas) {
        canvas.drawCircle(x, y, targetRadius.toFloat(), overlayPaint)
    }

    private fun drawAnimatedRadiusChange(canvas: Canvas) {
        canvas.drawCircle(x, y, currentRadius.toFloat(), overlayPaint)
        // The circle only grows. If currentRadius is already at or above targetRadius, the circle
        // stays at currentRadius and no further frame is requested.
        if (currentRadius < targetRadius) {
            currentRadius = getNewRadiusValue()
            postInvalidateOnAnimation()
        }
    }

    // Example: at 95 with a target of 100, 95+10 is not below 100, so the step is 5 and the radius
    // lands exactly on 100.
    private fun getNewRadiusValue() = currentRadius + when {
        currentRadius + RADIUS_STEP < targetRadius -> RADIUS_STEP
        else -> targetRadius - currentRadius
    }

    override fun onPreDraw() = true

    companion object {
        private const val RADIUS_STEP = 10
        private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
}
