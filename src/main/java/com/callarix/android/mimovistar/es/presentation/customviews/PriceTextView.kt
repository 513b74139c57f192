/*
 * Displays a price split across two TextViews: the integer part goes in a larger upper view, and
 * the decimals plus the euro sign go in a smaller lower view. Values come from XML attributes or
 * from code defaults. Every public property setter calls updateViews, which parses priceText again
 * and restyles both children. updateViews does nothing until the layout is inflated, because it
 * needs both child views. For that reason applyAttributes ends with inflateLayout, whose own
 * updateViews call is the first one that renders.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.content.Context
import android.graphics.Color
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds

class PriceTextView: FrameLayout {
    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(context, attrs)
    }

    /**
     * Each setter re-renders at once, so setting several properties in a row parses the text once
     * per assignment.
     */
    var priceText: String? = ""
        set(value) {
            field = value
            updateViews()
        }

    var upperSize = 0f
        set(value) {
            field = value
            updateViews()
        }
    var lowerSize = 0f
        set(value) {
            field = value
            updateViews()
        }
    var textColor: Int = 0
        set(value) {
            field = value
            updateViews()
        }
    /**
     * Private and with no rendering setter, so a change takes effect only on the next updateViews,
     * triggered by another property or by inflation.
     */
    private var fontResId: Int = 0

    private fun applyAttributes(context: Context?, attributeSet: AttributeSet?) {
        if(attributeSet != null && context != null) {
            // Attributes are read by index within the PriceTextViewSt styleable; getDimension
            // returns pixels, and the fallbacks 5f and 4f are pixel sizes too.
            val arr = context.theme.obtainStyledAttributes(attributeSet, ResourceIds.Styleables.PriceTextViewSt, 0, 0)
            try {
                priceText = arr.getString(2)
                upperSize = arr.getDimension(4, 5f)
                lowerSize = arr.getDimension(1, 4f)
                textColor = arr.getColor(3, Color.BLACK)
                fontResId = arr.getResourceId(0, R.font.telefonica_regular)
            } finally {
                arr.recycle()
            }
        } else {
            priceText = "0,00 €"
            upperSize = 5f
            lowerSize = 4f
            textColor = Color.BLACK
            fontResId = R.font.telefonica_regular
        }

        // A missing price attribute gives null from getString, which is replaced here by the
        // default text.
        priceText = priceText ?: "0,00 €"

        inflateLayout()
    }

    private fun inflateLayout() {
        val layoutInflaterAux = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        layoutInflaterAux?.apply {
            inflate(R.layout.price_text_view, this@PriceTextView, true)
            updateViews()
        }
    }

    private fun updateViews() {
        if(priceText != null && findViewById<TextView>(ResourceIds.ViewIds.tv_price_text_view_upper) != null && findViewById<TextView>(ResourceIds.ViewIds.tv_price_text_view_lower) != null) {

            // Integer part goes to the upper view, decimals and currency to the lower one
            val priceStr = priceText?.replace(".", ",")
                    ?.replace("€", "")
                    ?.replace(" ", "")
            // Example: "12.50 €" becomes "12,50" and splits into ["12", "50"], giving upper "12"
            // and lower ",50 €"; "7" gives upper "7" and lower " €".
            val separatedStr = priceStr?.split(",".toRegex())
            // Trailing empty pieces are dropped, so "12," yields ["12"] and the lower view shows
            // only the currency.
            val arr2Process = separatedStr?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            val upperStr = if(arr2Process != null && arr2Process.isNotEmpty()) arr2Process[0] else ""
            val lowerStr = if(arr2Process != null && arr2Process.size > 1) arr2Process[1] else ""

            // A zero resource id means no font, and both views keep their current typeface.
            if(fontResId > 0) {
                val fontToLoad = ResourcesCompat.getFont(context, fontResId)
                findViewById<TextView>(ResourceIds.ViewIds.tv_price_text_view_upper)?.typeface = fontToLoad
                findViewById<TextView>(ResourceIds.ViewIds.tv_price_text_view_lower)?.typeface = fontToLoad
            }

            findViewById<TextView>(ResourceIds.ViewIds.tv_price_text_view_upper)?.setTextColor(textColor)
            findViewById<TextView>(ResourceIds.ViewIds.tv_price_text_view_lower)?.setTextColor(textColor)

            // Sizes are applied as raw pixels, matching the pixel values read through
            // getDimension.
            findViewById<TextView>(ResourceIds.ViewIds.tv_price_text_view_upper)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, upperSize)
            findViewById<TextView>(ResourceIds.ViewIds.tv_price_text_view_lower)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerSize)

            findViewById<TextView>(ResourceIds.ViewIds.tv_price_text_view_upper)?.text = upperStr
            findViewById<TextView>(ResourceIds.ViewIds.tv_price_text_view_lower)?.text = (if(lowerStr.isNotEmpty()) "," else "") + "$lowerStr €"

            invalidate()
        }
    }


}
