/*
 * Hosts a Compose navigation bar inside a horizontal LinearLayout so view-based layouts can embed
 * it. The items, the selected index and the spoken announcement are Compose state, so setItems and
 * setAsSelected recompose the bar directly. A tap only reports to the listener through selectItem.
 * The highlighted item changes only when the caller then calls setAsSelected, which also fills the
 * live-region text that accessibility services read.
 */
package com.elrefen.ui.common.component.bottombar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.elrefen.ui.common.R
import com.lordalin.mistica.compose.badge.BadgeBehaviour
import com.lordalin.mistica.compose.icon.Icon
import com.lordalin.mistica.compose.navigationbar.NavigationBar
import com.lordalin.mistica.compose.navigationbar.NavigationBarItem
import com.lordalin.mistica.compose.theme.LocalPlatform
import com.lordalin.mistica.compose.theme.LocalTheme
import com.lordalin.mistica.compose.theme.MisticaTheme

class BottomNavigationBarCompose(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, selected: Boolean)
        fun onItemReselected()
    }

    /**
     * Starts with no items. Replacing it through setItems rebuilds the item list on the next
     * recomposition.
     */
    private var bottomNavConfig by mutableStateOf(BottomNavigationBarConfig(listOf()))
    /**
     * -1 means nothing is selected, so no index matches and every item shows its off icon.
     */
    private var currentSelectedItem by mutableIntStateOf(-1)
    /**
     * Stays empty until the first setAsSelected call with a position other than -1.
     */
    private var announcementValue by mutableStateOf("")
    private var itemSelectedListener: OnItemSelectedListener? = null

    init {
        orientation = HORIZONTAL
        val newChild = ComposeView(context).apply {
            // Disposes the composition when the view leaves the window, which ends its reads of
            // the state fields above.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                // The announcement set in setAsSelected is read out as a live region
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics {
                            // Polite lets the announcement wait until the screen reader has
                            // finished what it is currently saying.
                            liveRegion = LiveRegionMode.Polite
                            contentDescription = announcementValue
                        }
                ) {
                    MisticaTheme(
                        theme = LocalTheme.current,
                        platform = LocalPlatform.current
                    ) {
                        // Items follow the config's list order, and each item's list index is its
                        // position for selection and callbacks. The selected item uses onIconRes
                        // and the others use offIconRes. A tap calls selectItem(index, true)
                        // instead of changing the selection itself.
                        NavigationBar(
                            modifier = Modifier.fillMaxSize(),
                            items = bottomNavConfig.items.mapIndexed { index, data ->
                                NavigationBarItem(
                                    title = data.label ?: "",
                                    icon = { _, size ->
                                        Icon(
                                            drawableResId = if (currentSelectedItem == index) data.icon.onIconRes else data.icon.offIconRes,
                                            contentDescription = null,
                                            size = size
                                        )
                                    },
                                    selected = currentSelectedItem == index,
                                    notifications = data.badgeCount,
                                    noBadgeBehaviour = BadgeBehaviour.WithoutRedDot,
                                    onClick = {
                                        selectItem(index, true)
                                    }
                                )
                            },
                            shouldDarkenIconBeforeTinting = true
                        )
                    }
                }
            }
            // The fixed id lets other code find this child view by id.
            id = R.id.bottom_compose_bar_id
        }
        addView(newChild)
    }

    /**
     * Returns the item's showBadge flag. A position outside the current items throws
     * IndexOutOfBoundsException.
     */
    fun isItemEnabled(position: Int) = bottomNavConfig.items[position].showBadge

    /**
     * Compares against the displayed selection. A different position, for example 2 while 0 is
     * shown, calls onItemSelected(2, isUserInteraction), and the same position calls
     * onItemReselected. Nothing changes here, and with no listener set the call does nothing.
     */
    fun selectItem(position: Int, isUserInteraction: Boolean) {
        if (currentSelectedItem != position) {
            itemSelectedListener?.onItemSelected(position, isUserInteraction)
        } else {
            itemSelectedListener?.onItemReselected()
        }
    }

    fun setAsSelected(position: Int) {
        // -1 clears the selection but leaves the previous announcement text in place. Any other
        // position must be a valid index into the current items.
        if (position != -1) {
            announcementValue = context.getString(R.string.navigation_bar_change_announcement, bottomNavConfig.items[position].label)
        }
        currentSelectedItem = position
    }

    fun setItems(config: BottomNavigationBarConfig) {
        bottomNavConfig = config
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        itemSelectedListener = onItemSelectedListener
    }
}
