// Stands in for the Mistica design library's ListRowIcon, which no registry serves: only the members this app calls.
package com.lordalin.mistica.compose.list

import androidx.compose.ui.graphics.painter.Painter

/** The icon at the start of a [ListRowItem]. */
sealed class ListRowIcon {
    /** The painter shown as is, at the row's icon size. */
    class NormalIcon(val painter: Painter) : ListRowIcon()
}
