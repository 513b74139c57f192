/*
 * Image styles for highlighted cards: fit, fill, or UNKNOWN.
 */
package com.elrefen.support.area.domain

enum class HighlightedCardImageStyle {
    FIT, FILL, UNKNOWN;

    companion object
}
