/*
 * A single bottom bar item that inflates its layout into itself and exposes its icon, label and
 * badge holder views for the bar to configure. setIcon passes an attribute id and the item's
 * context to attrToDrawableRes and shows the resulting image.
 */
package com.elrefen.ui.common.component.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import unnamed.Layouts
import unnamed.ViewIds
import unnamed.attrToDrawableRes

class BottomNavigationBarItem(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val icon: ImageView
    val label: TextView
    val badgeHolder: View

    var notificationBadgeVisible: Boolean = false

    init {
        LayoutInflater.from(context).inflate(Layouts.bottom_navigation_bar_item, this, true)
        icon = findViewById(ViewIds.bottom_navigation_bar_item_icon)
        label = findViewById(ViewIds.bottom_navigation_bar_item_label)
        badgeHolder = findViewById(ViewIds.bottom_navigation_bar_badge_holder)
    }

    /**
     * A null id hides the icon with GONE, so it takes no space. A non-null id sets the image and
     * makes the icon visible again.
     */
    fun setIcon(drawableId: Int?) {
        icon.run {
            drawableId?.let { id ->
                setImageResource(attrToDrawableRes(id, this@BottomNavigationBarItem.context))
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
    }
}
