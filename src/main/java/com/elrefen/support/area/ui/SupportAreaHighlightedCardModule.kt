/*
 * Declares the three button styles a highlighted card can use: primary, secondary and link.
 */
package com.elrefen.support.area.ui

class SupportAreaHighlightedCardModule {

    enum class ButtonStyle {
        PRIMARY, SECONDARY, LINK
    }
}
