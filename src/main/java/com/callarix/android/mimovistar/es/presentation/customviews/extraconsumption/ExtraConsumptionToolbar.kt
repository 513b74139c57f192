/*
 * Collapsing toolbar content driven by one raw offset value. As the offset grows, the price view
 * moves toward the title and shrinks its two text sizes, while the period text and the closure row
 * slide and fade out. Once the view has a size, initSizes fixes the offset range and the start and
 * end sizes in pixels, then resets to progress 0. setProgress turns each raw value into a 0..1
 * fraction, measures the shifts again from the children's laid-out positions and applies both
 * transforms.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.extraconsumption

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.callarix.android.mimovistar.es.ResourceIds.ViewIds
import com.callarix.android.mimovistar.es.utils.DensityUtils
import com.callarix.android.mimovistar.es.utils.view.ViewUtils
import com.callarix.android.mimovistar.es.presentation.customviews.PriceTextView

class ExtraConsumptionToolbar : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Pixel distances from the price view's laid-out spot to its collapsed spot, plus the shift
     * for the period and closure row; setProgress recalculates them on every call.
     */
    private var horizontalShift: Float = 0f
    private var verticalShift: Float = 0f
    private var periodShift: Float = 0f

    /**
     * Price text sizes in pixels at progress 0 (start) and progress 1 (end).
     */
    private var upperSizeStart: Float = 0f
    private var upperSizeEnd: Float = 0f
    private var lowerSizeStart: Float = 0f
    private var lowerSizeEnd: Float = 0f

    /**
     * Previous normalised value, used so that the repost on reaching 1 happens only once per
     * arrival.
     */
    private var lastProgress: Float = 0f
    private var progress: Float = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero-sized passes are skipped because the shifts are derived from child positions.
        if (w > 0 && h > 0) {
            initSizes()
        }
    }

    private var minOffset = 0f
    private var maxOffset = 0f

    private fun initSizes() {
        // There we should calculate shifts and transforms
        // for the final position of the title and money
        // before they gets translated and scaled
        minOffset = 0f
        maxOffset = DensityUtils.dpToPx(117f, context).toFloat()

        upperSizeStart = DensityUtils.dpToPx(39f, context).toFloat()
        upperSizeEnd = DensityUtils.dpToPx(20f, context).toFloat()
        lowerSizeStart = DensityUtils.dpToPx(31f, context).toFloat()
        lowerSizeEnd = DensityUtils.dpToPx(20f, context).toFloat()

        val titleTextView = findCachedView<TextView>(ViewIds.tv_extra_up_toolbar_title)
        val moneyTextView = findCachedView<PriceTextView>(ViewIds.tv_extra_up_content_money)

        horizontalShift = if (titleTextView != null && moneyTextView != null)
            (titleTextView.left - moneyTextView.left).toFloat()
        else 0f

        verticalShift = if (moneyTextView != null && titleTextView != null)
            ((moneyTextView.top - (titleTextView.top + titleTextView.height)).toFloat() + DensityUtils.dpToPx(20f, context).toFloat())
        else 0f

        // Puts the price back at its full expanded sizes before the first transform.
        moneyTextView?.apply {
            upperSize = upperSizeStart
            lowerSize = lowerSizeStart
        }

        periodShift = if (titleTextView != null && moneyTextView != null)
            (titleTextView.top - moneyTextView.top).toFloat()
        else 0f

        progress = 0f
        setProgress(progress)
    }

    fun setContent(title: String?,
                   period: String?,
                   closureDate: String?,
                   closureDay: String?,
                   price: String?) {
        findCachedView<TextView>(ViewIds.tv_extra_up_content_period)?.text = period
        // Without a closure date, both closure texts are hidden and closureDay is ignored.
        if (closureDate != null) {
            findCachedView<TextView>(ViewIds.tv_extra_up_content_closure)?.text = closureDate
            findCachedView<TextView>(ViewIds.tv_extra_up_content_closure_text)?.text = closureDay
        } else {
            ViewUtils.hide(findCachedView<TextView>(ViewIds.tv_extra_up_content_closure))
            ViewUtils.hide(findCachedView<TextView>(ViewIds.tv_extra_up_content_closure_text))
        }
        findCachedView<PriceTextView>(ViewIds.tv_extra_up_content_money)?.priceText = price
        findCachedView<TextView>(ViewIds.tv_extra_up_toolbar_title)?.text = title
    }

    fun setProgress(progress: Float) {
        val titleTextView = findCachedView<TextView>(ViewIds.tv_extra_up_toolbar_title)
        val moneyTextView = findCachedView<PriceTextView>(ViewIds.tv_extra_up_content_money)

        if (titleTextView != null && moneyTextView != null) {
            // Shifts are read from left and top, which translation does not change. Measuring
            // again while the views are translated still gives the untranslated distances.
            horizontalShift = (titleTextView.left - moneyTextView.left).toFloat()
            verticalShift = (moneyTextView.top - (titleTextView.top + titleTextView.height)).toFloat() + DensityUtils.dpToPx(20f, context).toFloat()
            periodShift = (titleTextView.top - moneyTextView.top).toFloat()

            // Example at density 2: maxOffset is 234 px, so a raw 117 gives 0.5 and a raw 300 is
            // clamped to 1.
            this.progress = (progress - minOffset) / (maxOffset - minOffset).toFloat()
            this.progress = if (this.progress > 1f) 1f else this.progress
            this.progress = if (this.progress < 0f) 0f else this.progress
            applyMoneyTransform()
            applyPeriodTransform()
            // The first time progress reaches 1, a second call with the same raw value is queued
            // on the view's message queue. It runs after the pending UI work and applies the
            // transforms again. lastProgress stops further reposts while progress stays at 1.
            if (lastProgress != this.progress && this.progress == 1f) {
                post { setProgress(progress) }
            }
            lastProgress = this.progress
        }
    }

    private fun applyMoneyTransform() {
        // Linear interpolation: at progress 0.5, upper goes from 39 dp toward 20 dp and lands at
        // 29.5 dp, and the price is halfway toward the title.
        val translationX = horizontalShift * progress
        val translationY = verticalShift * progress
        val upper = upperSizeStart - (upperSizeStart - upperSizeEnd) * progress
        val lower = lowerSizeStart - (lowerSizeStart - lowerSizeEnd) * progress

        findCachedView<PriceTextView>(ViewIds.tv_extra_up_content_money)?.apply {
            this.translationX = translationX
            // The value is negated so that a positive verticalShift (the gap below the title plus
            // 20 dp) moves the price up.
            this.translationY = -translationY
            upperSize = upper
            lowerSize = lower
        }
    }

    private fun applyPeriodTransform() {
        // periodShift is the title's top minus the price's top, so when the title sits above the
        // price both views move up. Alpha fades from 1 to 0, for example 0.75 at progress 0.25.
        val translationY = periodShift * progress
        findCachedView<TextView>(ViewIds.tv_extra_up_content_period)?.apply {
            this.translationY = translationY
            this.alpha = 1 - progress
        }
        findCachedView<LinearLayout>(ViewIds.ll_extra_up_content_closure)?.apply {
            this.translationY = translationY
            this.alpha = 1 - progress
        }
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Per-instance id cache; ids that found no child are looked up again on the next call.
     */
    fun <T : View?> findCachedView(id: Int): T? {
        val cache = viewCache ?: HashMap<Int, View?>().apply {
            viewCache = this
        }
        var cachedView = cache.get(id)
        if (cachedView == null) {
            cachedView = findViewById(id)
            cache.put(id, cachedView)
        }
        return cachedView as? T
    }
}
