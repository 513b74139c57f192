/*
 * Internal enum with the same two values as the public RowActionStyle.
 */
package com.lordalin.mistica.sheet.children.list

internal enum class RowActionStyleViewData {
    Default,
    Destructive,
}
