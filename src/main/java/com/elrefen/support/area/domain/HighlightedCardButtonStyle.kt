/*
 * Styles a highlighted card button can take, including an UNKNOWN value.
 */
package com.elrefen.support.area.domain

enum class HighlightedCardButtonStyle {
    PRIMARY,
    SECONDARY,
    LINK,
    UNKNOWN;

    companion object
}
