/*
 * Blue small widget settings screen. It keeps the SMALL type and inherited injector but sends BLUE
 * to the fragment.
 */
package com.elrefen.accountwidget.ui

import com.elrefen.accountwidget.domain.NativeWidgetBackground
import com.elrefen.accountwidget.domain.NativeWidgetType

class SmallBlueAccountWidgetSettingsActivity : SmallAccountWidgetSettingsActivity() {

    override fun getWidgetType(): NativeWidgetType = NativeWidgetType.SMALL

    override fun getWidgetBackground(): NativeWidgetBackground {
        return NativeWidgetBackground.BLUE
    }
}
