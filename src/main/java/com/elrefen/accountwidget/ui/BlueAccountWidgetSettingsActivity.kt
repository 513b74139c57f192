/*
 * Settings activity for DEFAULT widgets that reports a BLUE background instead of the inherited
 * one.
 */
package com.elrefen.accountwidget.ui

import com.elrefen.accountwidget.domain.NativeWidgetBackground
import com.elrefen.accountwidget.domain.NativeWidgetType

class BlueAccountWidgetSettingsActivity : AccountWidgetSettingsActivity() {
    override fun getWidgetBackground(): NativeWidgetBackground = NativeWidgetBackground.BLUE

    override fun getWidgetType(): NativeWidgetType = NativeWidgetType.DEFAULT
}
