package com.elrefen.accountwidget.ui

import com.elrefen.accountwidget.domain.NativeWidgetType
import unnamed.Injector
import unnamed.LoginContextHolder
import unnamed.SettingsComponent
import unnamed.AppInjectionComponent

/**
 * Settings screen for SMALL widgets, keeping the default REGULAR background.
 */
open class SmallAccountWidgetSettingsActivity : AccountWidgetSettingsActivity2() {

    /**
     * Final, so subclasses inject through the same activity injector.
     */
    final override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<SmallAccountWidgetSettingsActivity> {
        return (appInjectionComponent as SettingsComponent).activityInjector(LoginContextHolder(this))
    }

    override fun getWidgetType(): NativeWidgetType = NativeWidgetType.SMALL
}
