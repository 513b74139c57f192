package com.lordalin.mistica.compose.list

/** What a [ListRowItem] is drawn on. */
enum class BackgroundType {
    /** The theme's plain background. */
    TYPE_NORMAL,
}
