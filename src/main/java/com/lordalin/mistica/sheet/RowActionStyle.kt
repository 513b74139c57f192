/*
 * Two public styles for row actions, Default and Destructive, in declaration order.
 */
package com.lordalin.mistica.sheet

public enum class RowActionStyle {
    Default,
    Destructive,
}
