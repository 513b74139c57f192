/*
 * Inflates the promotion_badge layout into itself from every constructor and adds no behaviour of
 * its own. All of its content comes from that layout. If the inflater service lookup does not
 * yield a LayoutInflater, the view stays empty.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.callarix.android.mimovistar.es.R

class PromotionBadge : FrameLayout {
    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflateLayout()
    }

    private fun inflateLayout() {
        val layoutId = R.layout.promotion_badge

        val layoutInflaterAux = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        layoutInflaterAux?.apply {
            inflate(layoutId, this@PromotionBadge, true)
        }
    }
}
