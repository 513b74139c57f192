/*
 * Gives each icon kind the string code it stands for.
 */
package com.elrefen.messenger.appevent

enum class IconType(val type: String) {
    MVNO("mvno_v2"),
    GENERIC("g")
}
