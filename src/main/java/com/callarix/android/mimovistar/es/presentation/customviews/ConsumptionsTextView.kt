/*
 * Shows two text views, the upper one holding consumptions and the lower one holding units, each
 * with its own color, pixel size and font. Each constructor reads styled attributes, with
 * defaults, into the properties. initView then inflates the layout and calls updateViews, which
 * copies all six values and both fonts onto the two children. Every property setter also calls
 * updateViews, but the calls made while attributes are read run before inflation, find no children
 * and change nothing; the call in initView is the first one that applies them.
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
import android.widget.FrameLayout
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds
import java.util.HashMap

class ConsumptionsTextView : FrameLayout {

    /**
     * Text for the upper view; a missing attribute yields null, which is assigned to the TextView
     * as is.
     */
    var consumptions: String? = ""
        set(value) {
            field = value
            updateViews()
        }
    var units: String? = ""
        set(value) {
            field = value
            updateViews()
        }
    /**
     * Pixel size of the upper text; the property is private, so only attribute reading sets it.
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
     * Holds a color value, not a resource id, and is passed to setTextColor directly.
     */
    var consumptionsColor: Int = 0
        set(value) {
            field = value
            updateViews()
        }
    var unitsColor: Int = 0
        set(value) {
            field = value
            updateViews()
        }
    /**
     * Font resource ids; any value below 1 is replaced by the default font before the views are
     * built.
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
                // Attribute defaults are raw pixels: 27 for the upper text and 19 for the lower.
                upperSize = typedArray.getDimension(4, 27f)
                lowerSize = typedArray.getDimension(1, 19f)
                consumptionsColor = typedArray.getColor(3, ContextCompat.getColor(this.context, R.color.light_text))
                // Units fall back to the consumptions color, so setting only one color in XML
                // colors both texts.
                unitsColor = typedArray.getColor(7, consumptionsColor)
                upperFontRes = typedArray.getResourceId(0, R.font.telefonica_regular)
                lowerFontRes = typedArray.getResourceId(5, R.font.telefonica_regular)
            } finally {
                typedArray.recycle()
            }
        } else {
            // Without attributes both texts get 27 px and black, and the upper text shows 0.
            consumptions = "0"
            units = ""
            upperSize = 27f
            lowerSize = 27f
            consumptionsColor = Color.BLACK
            unitsColor = Color.BLACK
            upperFontRes = R.font.telefonica_regular
            lowerFontRes = R.font.telefonica_regular

        }
        // Also covers a 0 read from the attributes.
        if (upperFontRes < 1) upperFontRes = R.font.telefonica_regular
        if (lowerFontRes < 1) lowerFontRes = R.font.telefonica_regular
        initView()
    }

    private fun initView() {
        val layoutInflaterService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        layoutInflaterService?.apply {
            inflate(R.layout.custom_text_view, this@ConsumptionsTextView, true)
        }
        updateViews()
    }

    /**
     * Looks up each child again for every property, and any child not found is skipped. Fonts are
     * loaded through ResourcesCompat.getFont on every call, so each setter reloads both typefaces.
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


        findCachedView<TextView>(ResourceIds.ViewIds.tv_custom_text_view_upper)?.apply {
            typeface = ResourcesCompat.getFont(this@ConsumptionsTextView.context, upperFontRes)
        }
        findCachedView<TextView>(ResourceIds.ViewIds.tv_custom_text_view_lower)?.apply {
            typeface = ResourcesCompat.getFont(this@ConsumptionsTextView.context, lowerFontRes)
        }



        invalidate()
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Same id-keyed cache as in CircleImageText: only a stored non-null view skips findViewById,
     * and the unchecked cast relies on the caller naming the right view type.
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
