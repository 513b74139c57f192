/*
 * Shows the same upper and lower texts as ConsumptionsTextView. The difference is that this view
 * is itself a LinearLayout and inflates custom_text_view_linear into itself. Attributes come from
 * the same styleable with the same indices and defaults. Only consumptions and units are public,
 * so sizes, colors and fonts cannot change after construction. The setter calls made while
 * attributes are read come before inflation and find no children; the updateViews in initView is
 * the first to apply the values.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds
import java.util.HashMap

class ConsumptionsTextViewLinear : LinearLayout {

    /**
     * Upper text; setting it refreshes both children, not just the upper one.
     */
    var consumptions: String? = ""
        set(value) {
            field = value
            updateViews()
        }
    /**
     * Lower text; an empty string is kept as is, and a missing attribute yields null.
     */
    var units: String? = ""
        set(value) {
            field = value
            updateViews()
        }
    /**
     * Private pixel sizes whose setters only run from readAttributes.
     */
    private var upperSize: Float = 0.0f
        set(value) {
            field = value
            updateViews()
        }
    private var lowerSize: Float = 0.0f
        set(value) {
            field = value
            updateViews()
        }
    /**
     * Color values rather than resource ids, private here so only attributes choose them.
     */
    private var consumptionsColor: Int = 0
        set(value) {
            field = value
            updateViews()
        }
    private var unitsColor: Int = 0
        set(value) {
            field = value
            updateViews()
        }
    /**
     * The default font is substituted for ids below 1.
     */
    private var upperFontRes: Int = 0
    private var lowerFontRes: Int = 0

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        if (attrs != null && context != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, ResourceIds.ChartStyleables.comsumptionsTextViewSt, 0, 0)

            try {
                consumptions = typedArray.getString(2)
                units = typedArray.getString(6)
                // Defaults in pixels: upper 27, lower 19. The 19 px fallback applies only when
                // attributes exist, since the no-attribute branch uses 27 for both.
                upperSize = typedArray.getDimension(4, 27f)
                lowerSize = typedArray.getDimension(1, 19f)
                consumptionsColor = typedArray.getColor(3,
                        ContextCompat.getColor(this.context, R.color.light_text))
                // The units default is the consumptions color just read, so these two reads must
                // stay in this order.
                unitsColor = typedArray.getColor(7, consumptionsColor)
                upperFontRes = typedArray.getResourceId(0,
                        R.font.telefonica_regular)
                lowerFontRes = typedArray.getResourceId(5,
                        R.font.telefonica_regular)
            } finally {
                typedArray.recycle()
            }
        } else {
            // Used by the code-only constructor: the upper text shows 0, the lower one is empty,
            // and both are black.
            consumptions = "0"
            units = ""
            upperSize = 27f
            lowerSize = 27f
            consumptionsColor = Color.BLACK
            unitsColor = Color.BLACK
            upperFontRes = R.font.telefonica_regular
            lowerFontRes = R.font.telefonica_regular

        }
        // Ensures getFont receives a real id even when the attribute holds 0.
        if (upperFontRes < 1) upperFontRes = R.font.telefonica_regular
        if (lowerFontRes < 1) lowerFontRes = R.font.telefonica_regular
        initView()
    }

    private fun initView() {
        val layoutInflaterService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        layoutInflaterService?.apply {
            // Attached to this view as the root; without an inflater there are no children, and
            // updateViews then does nothing.
            inflate(R.layout.custom_text_view_linear, this@ConsumptionsTextViewLinear, true)
        }
        updateViews()
    }

    /**
     * Pushes color, size, text and typeface to both children, in that order, on every call;
     * lookups that return null are skipped.
     */
    private fun updateViews() {

        findCachedView<TextView>(ResourceIds.ViewIds.tv_custom_text_view_upper)?.apply {
            setTextColor(consumptionsColor)
        }
        findCachedView<TextView>(ResourceIds.ViewIds.tv_custom_text_view_lower)?.apply {
            setTextColor(unitsColor)
        }

        findCachedView<TextView>(ResourceIds.ViewIds.tv_custom_text_view_upper)?.apply {
            setTextSize(COMPLEX_UNIT_PX, upperSize)
        }
        findCachedView<TextView>(ResourceIds.ViewIds.tv_custom_text_view_lower)?.apply {
            setTextSize(COMPLEX_UNIT_PX, lowerSize)
        }

        findCachedView<TextView>(ResourceIds.ViewIds.tv_custom_text_view_upper)?.apply {
            text = consumptions
        }
        findCachedView<TextView>(ResourceIds.ViewIds.tv_custom_text_view_lower)?.apply {
            text = units
        }


        // Fonts are fetched on every update, including each text change.
        findCachedView<TextView>(ResourceIds.ViewIds.tv_custom_text_view_upper)?.apply {
            typeface = ResourcesCompat.getFont(this@ConsumptionsTextViewLinear.context, upperFontRes)
        }
        findCachedView<TextView>(ResourceIds.ViewIds.tv_custom_text_view_lower)?.apply {
            typeface = ResourcesCompat.getFont(this@ConsumptionsTextViewLinear.context, lowerFontRes)
        }



        invalidate()
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Stored nulls are retried through findViewById. The cast to T is unchecked, so a wrong type
     * argument fails only where the result is used.
     */
    fun <T : View> findCachedView(viewId: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![viewId]
        if (cachedView == null) {
            cachedView = findViewById(viewId)
            viewCache!![viewId] = cachedView
        }

        return cachedView as T?
    }
}
