/*
 * Draws a three-position slide switch (OFF, MID, ON) and moves its thumb by drag, tap or code.
 * Measuring sets a default size and the tap thresholds, and layout turns the view size into the
 * three thumb centre positions. Each draw paints the track, the arrows (MID only), the thumb and
 * the label, then advances the thumb animation. Touch handling and the switch methods change the
 * state and mark the animation as MOVING. The animation step then invalidates, which triggers the
 * next draw, until the thumb reaches the target. At the end of a gesture the listener receives the
 * resulting state.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.threestateswitchbutton

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.utils.extensions.getString
import com.callarix.android.mimovistar.es.utils.Logger

class ThreeStateSwitchButton : View, View.OnTouchListener {
    companion object {
        /**
         * Pixel offsets, not dp: the two thumb margins together give the 11 px inset that
         * drawBackground and drawThumb both use, and the animation moves the thumb 12 px per
         * frame.
         */
        private const val ARROW_DISTANCE_FROM_THUMB = 8f
        private const val THUMB_OUTER_MARGIN = 8f
        private const val THUMB_INNER_MARGIN = 3f
        private const val THRESHOLD_OFFSET = 10f
        private const val THUMB_ANIMATION_STEP = 12f
    }

    enum class SwitchState {
        ON, MID, OFF
    }

//    Tracks whether the thumb is still moving towards the position of the current state
    enum class AnimationState {
        STOPPED, MOVING
    }

    private var thumbHeight: Int = 0
    /**
     * Horizontal centre of the thumb in view pixels; drawThumb, drawLabel and the drag logic all
     * treat it as the centre, not the left edge.
     */
    private var thumbPosition: Float = 0.toFloat()
    private lateinit var arrowPaint: Paint
    private var lastTouchX: Float = 0.toFloat()
    private var lastTouchY: Float = 0.toFloat()
    private var downTouchX: Float = 0.toFloat()
    private var downTouchY: Float = 0.toFloat()
    /**
     * Called once per ACTION_UP or ACTION_CANCEL with the state at that moment, even when the
     * state did not change; the switch methods do not call it.
     */
    var touchListener: ((SwitchState) -> Unit)? = null
    private var radius: Float = 0.toFloat()
    private var textSize: Float = 0.toFloat()
    /**
     * Distance in pixels (10 dp, set in initPaints) of the MID arrows from the view edges.
     */
    private var arrowOffset: Float = 0f
    private lateinit var fillPaint: Paint
    private lateinit var borderPaint: Paint
    private var centerY: Float = 0.toFloat()
    private var rightEdge: Float = 0.toFloat()
    /**
     * Thumb centre targets for OFF, ON and MID; they are 0 until onLayout runs, so animating
     * before layout moves towards 0.
     */
    private var offPosition: Float = 0.toFloat()
    private var onPosition: Float = 0.toFloat()
    private var midPosition: Float = 0.toFloat()
    private var state = SwitchState.OFF
    private var animationState = AnimationState.STOPPED

    private val noLabel = getString(R.string.no).uppercase()
    private val yesLabel = getString(R.string.yes).uppercase()

    private val onColor = ContextCompat.getColor(context, R.color.on)
    private val lightTextColor = ContextCompat.getColor(context, R.color.light_text)
    private val lightGreyColor = ContextCompat.getColor(context, R.color.light_grey_two)
    private val whiteColor = ContextCompat.getColor(context, R.color.white)
    private val darkTextColor = ContextCompat.getColor(context, R.color.dark_text)
    private val onStrokeColor = ContextCompat.getColor(context, R.color.on)
    private val midBorderColor = ContextCompat.getColor(context, R.color.three_switch_button_mid_border)
    private val offBorderColor = ContextCompat.getColor(context, R.color.three_switch_button_off_border)
    private val shadowColor = ContextCompat.getColor(context, R.color.black_10)

    private val inset = 2
    private val fillRect = RectF()
    private val borderRect = RectF()

    /**
     * Tap and drag boundaries in pixels; they are -1 until onMeasure runs, so before that every
     * position counts as ON.
     */
    private var offThreshold = -1f
    private var onThreshold = -1f

    /**
     * Kept separately from View's own flag; only the thumb colour reads it.
     */
    private var enabled = true
    private val disabledColor = Color.parseColor("#bdbdbd")

    /**
     * Holds the label typeface once it has loaded; if loading fails, the next draw tries again.
     */
    private val fontCache = HashMap<String, Typeface>()

    private val rightArrow: Bitmap
    private val leftArrow: Bitmap

    /**
     * Both constructors decode the arrow bitmaps before initPaints, which also registers the view
     * as its own touch listener.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        rightArrow = BitmapFactory.decodeResource(resources, R.drawable.gen_ico_switch_arrow_right)
        leftArrow = BitmapFactory.decodeResource(resources, R.drawable.gen_ico_switch_arrow_left)
        initPaints()
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        rightArrow = BitmapFactory.decodeResource(resources, R.drawable.gen_ico_switch_arrow_right)
        leftArrow = BitmapFactory.decodeResource(resources, R.drawable.gen_ico_switch_arrow_left)
        initPaints()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)

        val system = Resources.getSystem()

        // With no exact width the view becomes 50 dp wide, and with no exact height 30 dp tall; an
        // EXACTLY spec is passed through unchanged.
        if (widthMode == View.MeasureSpec.UNSPECIFIED || widthMode == View.MeasureSpec.AT_MOST) {
            widthSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 50f,
                    system.displayMetrics).toInt()
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    widthSize, View.MeasureSpec.EXACTLY)
        }

        if (heightMode == View.MeasureSpec.UNSPECIFIED || heightMode == View.MeasureSpec.AT_MOST) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 30f,
                            system.displayMetrics).toInt(), View.MeasureSpec.EXACTLY)
        }

        // The width is split into thirds and each boundary is pulled 10 px towards the middle,
        // which widens the MID zone; for a 150 px width, offThreshold is 60 and onThreshold is 90.
        offThreshold = (widthSize) / 3f + THRESHOLD_OFFSET
        onThreshold = (widthSize * 2) / 3f - THRESHOLD_OFFSET

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Recomputes the geometry from the final size; because the thumb is snapped to the state's
     * position here, a state set before layout shows correctly once the view is laid out.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = width
        val height = height
        // Half the shorter side; for a 150×90 view the radius is 45, the thumb centres are 47
        // (OFF) and 103 (ON), and MID is 75.
        radius = 0.5f * Math.min(width, height)

        centerY = radius
        rightEdge = width - radius
        offPosition = radius + inset
        onPosition = rightEdge - inset
        midPosition = (onPosition + offPosition) / 2f

        // Equals midPosition, because the two 2 px insets cancel.
        val position = (radius + rightEdge) / 2
        // For a 90 px height the thumb is 82 px tall.
        thumbHeight = height - 4 * inset

        thumbPosition = when(state) {
            SwitchState.ON -> onPosition
            SwitchState.OFF -> offPosition
            else -> position
        }

    }

    /**
     * The order matters: the thumb covers the track and arrows, and the label is drawn on top of
     * the thumb at its centre.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawBackground(canvas)
        drawArrows(canvas)
        drawThumb(canvas)
        drawLabel(canvas)
        // Runs after painting; while the thumb is MOVING it shifts the thumb and invalidates, so
        // every frame schedules the next one until the target is reached.
        animateThumb()
    }

    override fun isEnabled(): Boolean = enabled


    /**
     * postInvalidate redraws the thumb in the disabled or white colour.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        postInvalidate()
        super.setEnabled(enabled)
    }

    /**
     * The view listens to its own events, and all handled cases return true so the gesture keeps
     * coming here.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        Logger.debug(event.toString())
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                downTouchX = event.x
                downTouchY = event.y
                return true
            }

            // CANCEL is handled like UP: the thumb always animates to the current state's position
            // and the listener is notified.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                val difference = Math.abs(event.x - downTouchX)
                val config = ViewConfiguration.get(context)
                // A gesture counts as a tap only when its net horizontal travel from ACTION_DOWN
                // is under the system touch slop; the state then follows the tap x rather than the
                // dragged thumb. For a 150 px view, a tap at x=20 gives OFF, x=75 gives MID and
                // x=120 gives ON.
                if (difference < config.scaledTouchSlop) {
                    Logger.debug("Click event")

                    val touchX = event.x
                    state = if (touchX < offThreshold) {
                        SwitchState.OFF
                    } else if (touchX > onThreshold) {
                        SwitchState.ON
                    } else {
                        SwitchState.MID
                    }
                }
                animationState = AnimationState.MOVING
                animateThumb()
                touchListener?.invoke(state)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Applies the movement since the previous event, clamped between the OFF and ON
                // centres; the state, and with it the colours and label, updates live while
                // dragging.
                val differenceX = event.x - lastTouchX
                if (thumbPosition + differenceX < offPosition) {
                    thumbPosition = offPosition
                } else if (thumbPosition + differenceX > onPosition) {
                    thumbPosition = onPosition
                } else {
                    thumbPosition += differenceX
                }

                // Thresholds are compared with the thumb centre; in the 150 px example a centre
                // below 60 is OFF and above 90 is ON.
                state = if (thumbPosition < offThreshold) {
                    SwitchState.OFF
                } else if (thumbPosition > onThreshold) {
                    SwitchState.ON
                } else {
                    SwitchState.MID
                }

                invalidate()

                lastTouchX = event.x
                lastTouchY = event.y
                return true
            }
        }

        return false
    }

    /**
     * These methods set the target state and start the animation; they do not call touchListener.
     */
    fun switchOn() {
        animationState = AnimationState.MOVING
        state = SwitchState.ON
        animateThumb()
    }

    fun switchToMid() {
        animationState = AnimationState.MOVING
        state = SwitchState.MID
        animateThumb()
    }

    fun switchOff() {
        animationState = AnimationState.MOVING
        state = SwitchState.OFF
        animateThumb()
    }

    /**
     * Creates the paints once; fillPaint is shared by the background, thumb shadow, thumb and
     * label, so each draw step sets its own colour first.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initPaints() {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        fillPaint.style = Paint.Style.FILL
        fillPaint.strokeCap = Paint.Cap.ROUND

        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = 6f

        arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        arrowPaint.style = Paint.Style.FILL
        arrowPaint.strokeCap = Paint.Cap.ROUND

        setOnTouchListener(this)

        val textSize = 11f

        this.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                textSize,
                resources.displayMetrics)

        this.arrowOffset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                resources.displayMetrics)
    }

    /**
     * The track colours depend only on the state, so while dragging the colour changes as soon as
     * the thumb crosses a threshold.
     */
    private fun drawBackground(canvas: Canvas) {
        // The rectangle runs from 11 px to size minus 11 on each axis; a 150×90 view gives a track
        // from (11,11) to (139,79).
        val width = width - THUMB_INNER_MARGIN - THUMB_OUTER_MARGIN
        val height = height - THUMB_INNER_MARGIN - THUMB_OUTER_MARGIN

        when (state) {
            SwitchState.OFF -> {
                borderPaint.color = offBorderColor
                fillPaint.color = lightTextColor
            }
            SwitchState.MID -> {
                borderPaint.color = midBorderColor
                fillPaint.color = lightGreyColor
            }
            SwitchState.ON -> {
                borderPaint.color = onStrokeColor
                fillPaint.color = onColor
            }
        }

        fillRect.set(11f, 11f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(fillRect, radius, radius, fillPaint)

        // Border
        borderRect.set(11f, 11f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(borderRect, radius, radius, borderPaint)
    }

    /**
     * Arrows are shown only in MID and are centred vertically on centerY.
     */
    private fun drawArrows(canvas: Canvas) {
        if (state == SwitchState.MID) {
            val matrix = Matrix()

            // Right Arrow
            val arrowX = canvas.width - arrowOffset - ARROW_DISTANCE_FROM_THUMB - rightArrow.width / 2
            val arrowY = centerY - rightArrow.height / 2
            matrix.setTranslate(arrowX, arrowY)
            canvas.drawBitmap(rightArrow, matrix, arrowPaint)
            matrix.reset()


            // Left Arrow
            val secondArrowX = arrowOffset + ARROW_DISTANCE_FROM_THUMB - rightArrow.width / 2
            val secondArrowY = centerY - rightArrow.height / 2
            matrix.setTranslate(secondArrowX, secondArrowY)
            // Both arrow positions are computed from the right arrow bitmap's size.
            canvas.drawBitmap(leftArrow, matrix, arrowPaint)
        }
    }

    /**
     * The thumb is a pill centred on thumbPosition and shrunk by 11 px on each side. With a height
     * of 90 and the thumb at 47, nRadius is 41 and the bounds are left 17, top 15, right 77,
     * bottom 75.
     */
    private fun drawThumb(canvas: Canvas) {
        val margin = THUMB_INNER_MARGIN

        val nRadius = thumbHeight * 0.5f

        // Thumb bounds
        val thumbLeft = (thumbPosition - nRadius + THUMB_INNER_MARGIN + THUMB_OUTER_MARGIN).toInt()
        val thumbTop = (centerY - nRadius + margin + THUMB_OUTER_MARGIN).toInt()
        val thumbRight = (thumbPosition + nRadius - margin - THUMB_OUTER_MARGIN).toInt()
        val thumbBottom = (centerY + nRadius - margin - THUMB_OUTER_MARGIN).toInt()

        // Shadow
        fillPaint.color = shadowColor
        // The shadow is the same width as the thumb, starts 8 px below its top and runs to the
        // bottom of the canvas, so it shows only below the thumb.
        fillRect.set(thumbLeft.toFloat(), (thumbTop + THUMB_OUTER_MARGIN).toFloat(), thumbRight.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(fillRect, nRadius, nRadius, fillPaint)

        // Thumb
        fillRect.set(thumbLeft.toFloat(), thumbTop.toFloat(), thumbRight.toFloat(), thumbBottom.toFloat())
        fillPaint.color = if (enabled) whiteColor else disabledColor
        canvas.drawRoundRect(fillRect, nRadius, nRadius, fillPaint)
    }

    /**
     * "YES" or "NO" is drawn centred on the thumb; MID has no label.
     */
    private fun drawLabel(canvas: Canvas) {
        if (state == SwitchState.OFF || state == SwitchState.ON) {
            var tf = fontCache["Font"]
            if (tf == null && context != null && context?.assets != null) {
                try {
                    tf = Typeface.createFromAsset(context?.assets, "fonts/Telefonica-Regular.ttf")
                    fontCache["Font"] = tf
                } catch (e: Exception) {
                    Log.e("ThreeStateSwitchButton", e.message.toString())
                }

            }
            if (tf != null) {
                fillPaint.typeface = tf
            }

            fillPaint.textSize = textSize
            fillPaint.color = darkTextColor
            fillPaint.textAlign = Paint.Align.CENTER

            // Subtracting half of ascent plus descent (ascent is negative) moves the baseline so
            // that the text's vertical middle sits on centerY.
            val centeredY = (centerY - (fillPaint.descent() + fillPaint.ascent()) / 2).toInt()

            when (state) {
                SwitchState.ON -> canvas.drawText(yesLabel, thumbPosition, centeredY.toFloat(), fillPaint)
                SwitchState.OFF -> canvas.drawText(noLabel, thumbPosition, centeredY.toFloat(), fillPaint)
                else -> Unit
            }
        }
    }

    //    Moves the thumb one step towards the position of the current state
    private fun animateThumb() {
        // Each call moves the thumb at most 12 px towards the target. If it is within 12 px it
        // snaps exactly onto the target, which lets the equality check on the next call stop the
        // animation. From 47 towards 103: 59, 71, 83, 95, then 103, then STOPPED.
        if (animationState == AnimationState.MOVING) {
            when (state) {
                SwitchState.OFF -> {
                    if (thumbPosition == offPosition){
                        animationState = AnimationState.STOPPED
                    } else {
                        if (Math.abs(thumbPosition - offPosition) <= THUMB_ANIMATION_STEP) {
                            thumbPosition = offPosition
                        } else {
                            thumbPosition -= THUMB_ANIMATION_STEP
                        }
                        invalidate()
                    }
                }

                SwitchState.MID -> {
                    if (thumbPosition == midPosition) {
                        animationState = AnimationState.STOPPED
                    } else {
                        if (Math.abs(thumbPosition - midPosition) <= THUMB_ANIMATION_STEP) {
                            thumbPosition = midPosition
                        } else {
                            if (thumbPosition > midPosition) {
                                thumbPosition -= THUMB_ANIMATION_STEP
                            } else {
                                thumbPosition += THUMB_ANIMATION_STEP
                            }
                        }
                        invalidate()
                    }
                }

                SwitchState.ON -> {
                    if (thumbPosition == onPosition) {
                        animationState = AnimationState.STOPPED
                    } else {
                        if (Math.abs(thumbPosition - onPosition) <= THUMB_ANIMATION_STEP) {
                            thumbPosition = onPosition
                        } else {
                            thumbPosition += THUMB_ANIMATION_STEP
                        }
                        invalidate()
                    }
                }
            }
        }
    }

}
