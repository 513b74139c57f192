/*
 * Draws a circular progress ring with a full background circle, an optional bitmap centred inside
 * it, and a rounded foreground arc for progress. Each property setter updates its paint or bitmap
 * and calls invalidate. onSizeChanged sets the arc bounds from the view size minus padding and
 * re-centres the bitmap.
 */
package com.elrefen.assistant.ui.views.conversational.graphs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.elrefen.assistant.R

class CircularChartView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

  private var resourceBitmap: Bitmap? = null
  var progress: Int = 0
    set(value) {
      field = value
      invalidate()
    }
  var resource = 0
    set(value) {
      field = value
      this.resourceBitmap = BitmapFactory.decodeResource(resources, field)
      // Before the first layout, width and height are 0, so this offset is off-centre until
      // onSizeChanged recomputes it. For example, with width 200 and bitmap width 50, the x offset
      // is 100 - 25 = 75.
      resourceBitmap?.let { bitmapMatrix.setTranslate((width / 2 - it.width / 2).toFloat(), (height / 2 - it.height / 2).toFloat()) }
      invalidate()
    }

  var backgroundStrokeColor = 0
    set(value) {
      field = value
      backgroundPaint.color = field
      invalidate()
    }

  var fillStrokeColor = 0
    set(value) {
      field = value
      fillPaint.color = field
      invalidate()
    }

  private val arcStrokeWidth =
    resources.getDimensionPixelSize(R.dimen.assistant_graph_circular_height).toFloat()
  private val backgroundPaint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.STROKE
    strokeWidth = arcStrokeWidth
  }

  private val fillPaint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.STROKE
    strokeWidth = arcStrokeWidth
    strokeJoin = Paint.Join.ROUND
    strokeCap = Paint.Cap.ROUND
  }

  private val bitmapPaint = Paint().apply {
    isAntiAlias = true
    isDither = true
  }

  private val arcBounds = RectF()
  private val bitmapMatrix = Matrix()

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // The drawing order is background circle, then bitmap, then progress arc, so the progress arc
    // is drawn on top.
    canvas.drawArc(arcBounds, 0f, 360f, false, backgroundPaint)

    resourceBitmap?.let {
      canvas.drawBitmap(it, bitmapMatrix, bitmapPaint)
    }

    // Progress is a percentage, drawn clockwise starting from the top
    val progressInDegrees = (360 * progress / 100).toFloat()
    // A start of 270 degrees is the top of the circle, and positive sweeps go clockwise.
    canvas.drawArc(arcBounds, 270f, progressInDegrees, false, fillPaint)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // The arc is fitted to the content area inside the padding.
    arcBounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), (w - paddingRight).toFloat(),
        (h - paddingBottom).toFloat())
    resourceBitmap?.let { bitmapMatrix.setTranslate((w / 2 - it.width / 2).toFloat(), (h / 2 - it.height / 2).toFloat()) }
    invalidate()
  }
}
