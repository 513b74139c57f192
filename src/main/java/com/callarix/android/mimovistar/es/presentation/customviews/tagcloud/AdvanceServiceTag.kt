package com.callarix.android.mimovistar.es.presentation.customviews.tagcloud

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callarix.android.mimovistar.es.R

/**
 * A service tag: an optional icon beside the service's label. The add button variant shows the
 * add text instead of a service.
 */
class AdvanceServiceTag(context: Context, addButton: Boolean = false) : LinearLayout(context) {

    private val iconView = ImageView(context)
    private val labelView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.tag_padding)
        setPadding(padding, padding, padding, padding)
        val iconSize = resources.getDimensionPixelSize(R.dimen.tag_icon_size)
        addView(iconView, LayoutParams(iconSize, iconSize).apply { rightMargin = padding })
        addView(labelView)
        iconView.visibility = GONE
        labelView.setTextColor(context.getColor(R.color.dark_text))
        if (addButton) labelView.setText(R.string.tag_add_service)
    }

    fun setLabel(label: String) {
        labelView.text = label
    }

    /**
     * A null or 0 icon hides the icon.
     */
    fun setIconAdvance(icon: Int?) {
        if (icon != null && icon != 0) {
            iconView.setImageResource(icon)
            iconView.visibility = VISIBLE
        } else {
            iconView.visibility = GONE
        }
    }
}
