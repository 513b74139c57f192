package com.elrefen.accountwidget.ui

import com.elrefen.accountwidget.domain.NativeWidgetType
import unnamed.Component
import unnamed.Injector
import unnamed.LoginContextHolder
import unnamed.SettingsComponent

/**
 * Settings screen for SMALL widgets, keeping the default REGULAR background.
 */
open class SmallAccountWidgetSettingsActivity : AccountWidgetSettingsActivity2() {

    /**
     * Final, so subclasses inject through the same activity injector.
     */
    final override fun createInjector(appInjectionComponent: Component): Injector<SmallAccountWidgetSettingsActivity> {
        return (appInjectionComponent as SettingsComponent).activityInjector(LoginContextHolder(this))
    }

    override fun getWidgetType(): NativeWidgetType = NativeWidgetType.SMALL
}
