/*
 * Two-valued enum with REGULAR and EXPANDED cases, visible only within its module.
 */
package com.elrefen.palette

internal enum class HeaderType {
    REGULAR,
    EXPANDED
}
