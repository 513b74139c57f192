/*
 * Maps each variant to theme attribute ids (R.attr) for icon and text color. These are not colors
 * yet; callers resolve them against a theme.
 */
package com.elrefen.ui.common.component.topbar

import com.elrefen.R

enum class ColorVariant(val value: String) {
    INVERSE("INVERSE"),
    REGULAR("REGULAR");

    fun toAttrIconColorRes(): Int =
        when(this) {
            REGULAR -> R.attr.colorNeutralHigh
            INVERSE -> R.attr.colorInverse
        }

    fun toAttrTextColorRes(): Int =
        when(this) {
            REGULAR -> R.attr.colorTextPrimary
            INVERSE -> R.attr.colorTextPrimaryInverse
        }

    companion object
}
