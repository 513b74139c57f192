/*
 * Card view that inflates a fixed layout with an icon, a title and a description into itself. It
 * fills those three children either from a type attribute set in XML or from explicit values.
 * Every constructor inflates first and only then reads attributes, because the preset needs the
 * inflated children. A later setContent call overwrites whatever the preset wrote.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.card

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds.ChartStyleables
import com.callarix.android.mimovistar.es.ResourceIds.ViewIds

class TitleDescriptionIconCardView : CardView {

    /**
     * Values accepted by the type attribute; setType ignores any other value, so the inflated
     * defaults stay.
     */
    companion object Type {
        const val RECHARGE_TYPE = 0
        const val ADD_DATA_TYPE = 1
    }

    /**
     * Cards created in code have no attributes, so no preset is applied.
     */
    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    fun setContent(iconResource: Int, title: String, description: String) {
        findCachedView<ImageView>(ViewIds.ivCardIconTitleDescriptionGenericContentIcon)?.setImageResource(iconResource)
        findCachedView<TextView>(ViewIds.tvCardIconTitleDescriptionGenericContentTitle)?.text = title
        findCachedView<TextView>(ViewIds.tvCardIconTitleDescriptionGenericContentDescription)?.text = description
    }

    /**
     * Fills all three children from fixed resources. For example, 0 gives the recharge icon and
     * texts, and 1 gives the fusion icon and reposition texts.
     */
    private fun setType(type: Int) {
        when (type) {
            RECHARGE_TYPE -> {
                findCachedView<ImageView>(ViewIds.ivCardIconTitleDescriptionGenericContentIcon)?.setImageResource(R.drawable.gen_ico_recharge)
                findCachedView<TextView>(ViewIds.tvCardIconTitleDescriptionGenericContentTitle)?.text = context?.getString(R.string.offers_recharge)
                findCachedView<TextView>(ViewIds.tvCardIconTitleDescriptionGenericContentDescription)?.text = context?.getString(R.string.offers_recharge_sub)
            }

            ADD_DATA_TYPE -> {
                findCachedView<ImageView>(ViewIds.ivCardIconTitleDescriptionGenericContentIcon)?.setImageResource(R.drawable.gen_ico_fusion)
                findCachedView<TextView>(ViewIds.tvCardIconTitleDescriptionGenericContentTitle)?.text = context?.getString(R.string.reposition_card_title)
                findCachedView<TextView>(ViewIds.tvCardIconTitleDescriptionGenericContentDescription)?.text = context?.getString(R.string.reposition_card_description)
            }
        }
    }

    /**
     * Inflating before reading attributes lets setType find the icon and text children.
     */
    private fun initialize(attrs: AttributeSet?) {
        inflateLayout()
        attrs?.let { readStyleAttributes(it) }
    }

    private fun readStyleAttributes(attributeSet: AttributeSet) {
        val theme = context?.theme
        theme?.obtainStyledAttributes(attributeSet, ChartStyleables.title_description_icon_card_view, 0, 0)?.apply {
            try {
                // Reads the first entry of the styleable array; -1 is returned when the attribute
                // is absent and means no preset.
                val type = getInt(0, -1)
                if (type != -1) setType(type)
            } finally {
                // Recycling in finally releases the TypedArray even if setType throws.
                recycle()
            }
        }
    }

    private fun inflateLayout() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_title_description_icon_card_content, this)
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Looks up a child by id once and keeps it for later calls. A lookup that finds nothing stores
     * null, so the next call for that id searches again.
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
