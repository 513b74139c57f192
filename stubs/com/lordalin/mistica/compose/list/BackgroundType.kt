// Stands in for the Mistica design library's BackgroundType, which no registry serves: only the members this app calls.
package com.lordalin.mistica.compose.list

/** What a [ListRowItem] is drawn on. */
enum class BackgroundType {
    /** The theme's plain background. */
    TYPE_NORMAL,
}
