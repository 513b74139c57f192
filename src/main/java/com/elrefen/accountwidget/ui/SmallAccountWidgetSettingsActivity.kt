/*
 * Settings screen for the small widget. It reports SMALL, keeps the regular background and builds
 * its injector around this activity.
 */
package com.elrefen.accountwidget.ui

import com.elrefen.accountwidget.domain.NativeWidgetType
import unnamed.AccountWidgetSettingsComponent
import unnamed.AppComponent
import unnamed.LoginContextHolder
import unnamed.AppInjectionComponent
import unnamed.ValueSink

open class SmallAccountWidgetSettingsActivity : AccountWidgetSettingsActivity2() {

    /**
     * Final, so subclasses share this injector. The cast requires an AppComponent.
     */
    final override fun createInjector(appInjectionComponent: AppInjectionComponent): ValueSink<SmallAccountWidgetSettingsActivity> {
        return AccountWidgetSettingsComponent(appInjectionComponent as AppComponent, LoginContextHolder(this))
    }

    override fun getWidgetType(): NativeWidgetType = NativeWidgetType.SMALL
}
