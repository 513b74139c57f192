/*
 * Holds the list of items the bottom bar renders, in display order.
 */
package com.elrefen.ui.common.component.bottombar

import unnamed.BottomNavigationItem

class BottomNavigationBarConfig(
    val items: List<BottomNavigationItem>
)
