/*
 * LITE settings activity variant that reports a BLUE background and keeps the LITE widget type.
 */
package com.elrefen.accountwidget.ui

import com.elrefen.accountwidget.domain.NativeWidgetBackground
import com.elrefen.accountwidget.domain.NativeWidgetType

class LiteBlueAccountWidgetSettingsActivity : LiteAccountWidgetSettingsActivity() {
    override fun getWidgetBackground() = NativeWidgetBackground.BLUE

    override fun getWidgetType() = NativeWidgetType.LITE
}
