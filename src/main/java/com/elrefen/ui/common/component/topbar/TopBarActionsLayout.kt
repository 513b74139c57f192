/*
 * A LinearLayout that inflates top_bar_actions into itself on construction. Because attachToRoot
 * is true, the inflated views become its direct children.
 */
package com.elrefen.ui.common.component.topbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elrefen.R

class TopBarActionsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0){

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.top_bar_actions, this, true)
    }

}
