/*
 * Builds a horizontal row with a fixed-size icon followed by the label. The tag is padded on every
 * side, and the same padding separates the icon from the label. setLabel and setIcon can be called
 * in any order and called again to reuse the tag.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.tagcloud

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callarix.android.mimovistar.es.R

/**
 * A feature tag: its icon, found among the app's drawables by name, beside its label. An icon
 * name with no drawable leaves the tag without an icon.
 */
class FunctionTag(context: Context) : LinearLayout(context) {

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
        labelView.setTextColor(context.getColor(R.color.dark_text))
    }

    fun setLabel(label: String) {
        labelView.text = label
    }

    fun setIcon(icon: String) {
        // getIdentifier returns 0 when no drawable of that name exists in the app's package.
        val resId = resources.getIdentifier(icon, "drawable", context.packageName)
        if (resId != 0) {
            iconView.setImageResource(resId)
            iconView.visibility = VISIBLE
        } else {
            // Clearing the drawable as well as hiding it keeps a reused tag from holding on to its
            // previous icon.
            iconView.setImageDrawable(null)
            iconView.visibility = GONE
        }
    }
}
