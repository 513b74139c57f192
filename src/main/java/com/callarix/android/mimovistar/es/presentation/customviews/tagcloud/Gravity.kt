package com.callarix.android.mimovistar.es.presentation.customviews.tagcloud

/**
 * How a tags layout places each row: packed to the left, to the right, centred, or spread so the
 * row fills the width (STAGGERED).
 */
enum class Gravity {
    LEFT,
    RIGHT,
    CENTER,
    STAGGERED
}
