// Stands in for the Mistica design library's ButtonStyle, which no registry serves: only the members this app calls.
package com.lordalin.mistica.compose.button

/** How a [Button] draws: a filled primary action, or a link-like text action. */
enum class ButtonStyle {
    PRIMARY,
    LINK,
}
