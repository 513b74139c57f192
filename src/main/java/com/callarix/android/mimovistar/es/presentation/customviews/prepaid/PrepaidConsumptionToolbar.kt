/*
 * Collapsing header for prepaid consumption: as the caller reports a scroll position, the price
 * slides toward the title's place and shrinks while the date block slides and fades out.
 * onSizeChanged calls calculateOffsets once the view has a real size; that sets the pixel ranges,
 * measures distances between child views and draws the starting state. updateProgress maps each
 * position to a 0 to 1 progress value, then applyPriceTransform and applyDateTransform turn it
 * into translations, text sizes and alpha. setTexts fills the title, price and date labels found
 * by id.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.prepaid

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.callarix.android.mimovistar.es.ResourceIds.ViewIds
import com.callarix.android.mimovistar.es.utils.DensityUtils
import com.callarix.android.mimovistar.es.utils.extensions.onClick
import com.callarix.android.mimovistar.es.presentation.customviews.PriceTextView

class PrepaidConsumptionToolbar : RelativeLayout {

    /**
     * Current collapse fraction from 0 to 1. At 0 there is no translation and the sizes are at
     * their start values; at 1 the shift is complete.
     */
    private var progress: Float = 0.toFloat()
    /**
     * Progress from the previous updateProgress call, used to detect the first call that reaches
     * 1.
     */
    private var lastProgress: Float = 0.toFloat()

    /**
     * Pixel distances the price and date travel at progress 1, measured from child view positions.
     */
    private var titleOffsetX: Float = 0.toFloat()
    private var titleOffsetY: Float = 0.toFloat()
    private var dateOffsetY: Float = 0.toFloat()

    /**
     * Price upperSize in pixels at progress 0 and at progress 1.
     */
    private var upperSizeStart: Float = 0f
    private var upperSizeEnd: Float = 0f

    /**
     * Price lowerSize in pixels at progress 0 and at progress 1.
     */
    private var lowerSizeStart: Float = 0f
    private var lowerSizeEnd: Float = 0f

    /**
     * Scroll positions mapped to progress 0 and 1; both stay 0 until calculateOffsets runs.
     */
    private var scrollStart: Float = 0.toFloat()
    private var scrollEnd: Float = 0.toFloat()

    var listener: OnBackClickListener? =  null



    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onSizeChanged(width: Int, height: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(width, height, oldW, oldH)

        // Layout passes with zero width or height are skipped, because child positions are not
        // meaningful yet.
        if (width > 0 && height > 0) {
            calculateOffsets()
        }
    }

    private fun calculateOffsets() {

        scrollStart = 0f
        // The collapse completes after 76 dp of scroll. The price shrinks from 39 to 20 dp (upper)
        // and from 31 to 20 dp (lower).
        scrollEnd = DensityUtils.dpToPx(76f, context).toFloat()
        upperSizeStart = DensityUtils.dpToPx(39f, context).toFloat()
        upperSizeEnd = DensityUtils.dpToPx(20f, context).toFloat()
        lowerSizeStart = DensityUtils.dpToPx(31f, context).toFloat()
        lowerSizeEnd = DensityUtils.dpToPx(20f, context).toFloat()

        // Horizontal shift that moves the price's left edge onto the title's left edge; 0 if
        // either view is missing.
        titleOffsetX =
                if (findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title) == null || findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price) == null) 0f
                else (findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title)!!.left - findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price)!!.left).toFloat()

        // Vertical lift is the gap from the title's bottom to the price's top, plus 20 dp. For
        // example, title top 40 px, title height 30 px, price top 100 px and 20 dp as 40 px give
        // 30 + 40 = 70 px.
        titleOffsetY =
                (if (findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price) == null || findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title) == null) 0f
                else (findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price)!!.top - (findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title)!!.top + findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title)!!.height)).toFloat() + DensityUtils.dpToPx(
                        20f,
                        context
                ))

        findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price)?.upperSize = upperSizeStart
        findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price)?.lowerSize = lowerSizeStart

        // The date moves by title.top minus date.top, so at progress 1 its top lines up with the
        // title's top.
        dateOffsetY =
                if (findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title) == null || findViewById<LinearLayout>(ViewIds.ll_prepaid_details_toolbar_date_cont) == null) 0f
                else (findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title)!!.top - findViewById<LinearLayout>(ViewIds.ll_prepaid_details_toolbar_date_cont)!!.top).toFloat()


        // Resetting here redraws the expanded state after every size change.
        progress = 0f
        updateProgress(0f)

        // The click handler is set again on each size change; listener is read only when the icon
        // is tapped.
        findViewById<ImageView>(ViewIds.iv_prepaid_details_toolbar_back).onClick {
            listener?.onBackClick()
        }
    }

    fun setTexts(title: String, price: String, date: String) {
        findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title)?.text = title
        findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price)?.priceText = price
        findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_date)?.text = date
    }

    /**
     * position uses the same pixel units as scrollStart and scrollEnd.
     */
    fun updateProgress(position: Float) {

        if (findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title) == null || findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price) == null)
            return

        // Offsets are remeasured on every call. left and top ignore translation, so the current
        // shift does not feed back into them.
        titleOffsetX = (findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title)!!.left - findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price)!!.left).toFloat()
        titleOffsetY = (findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price)!!.top - (findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title)!!.top + findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title)!!.height)).toFloat() + DensityUtils.dpToPx(20f, context)
        dateOffsetY = (findViewById<TextView>(ViewIds.tv_prepaid_details_toolbar_title)!!.top - findViewById<LinearLayout>(ViewIds.ll_prepaid_details_toolbar_date_cont)!!.top).toFloat()

        // For example, with scrollEnd at 152 px, position 76 gives 0.5, and position 200 gives
        // about 1.3 before clamping to 1.
        progress = (position - scrollStart) / (scrollEnd - scrollStart)

        progress = if (progress > 1) 1f else progress
        progress = if (progress < 0) 0f else progress

        applyPriceTransform()
        applyDateTransform()

        // On the first call that reaches 1, one more pass is posted to the message queue so
        // positions settled after this frame are picked up. lastProgress stops it from repeating
        // while progress stays at 1.
        if(lastProgress != progress && progress == 1f) {
            post { updateProgress(position) }
        }

        lastProgress = progress
    }

    private fun applyPriceTransform() {
        // Linear interpolation between start and end values: at progress 0.5, an upper size going
        // from 39 to 20 dp becomes 29.5 dp.
        val xTmp = titleOffsetX * progress
        val yTmp = titleOffsetY * progress

        val sizeTmp = upperSizeStart - (upperSizeStart - upperSizeEnd) * progress
        val lSizeTmp = lowerSizeStart - (lowerSizeStart - lowerSizeEnd) * progress

        findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price)?.translationX = xTmp
        // Negated so the price moves up by the lift distance.
        findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price)?.translationY = -yTmp

        findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price)?.upperSize = sizeTmp
        findViewById<PriceTextView>(ViewIds.ptv_prepaid_details_toolbar_price)?.lowerSize = lSizeTmp
    }

    private fun applyDateTransform() {
        val yTmp = dateOffsetY * progress

        findViewById<LinearLayout>(ViewIds.ll_prepaid_details_toolbar_date_cont)?.translationY = yTmp
        // The date fades in step with the collapse and is fully transparent at progress 1.
        findViewById<LinearLayout>(ViewIds.ll_prepaid_details_toolbar_date_cont)?.alpha = (1 - progress)
    }

    /**
     * Callback for taps on the back icon; the tap handler is attached in calculateOffsets.
     */
    interface OnBackClickListener {
        fun onBackClick()
    }
}
