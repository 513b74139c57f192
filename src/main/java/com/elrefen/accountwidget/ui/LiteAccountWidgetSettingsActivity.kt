/*
 * Settings activity for LITE widgets. It builds an AccountWidgetSettingsComponent from the app
 * component, which must be an AppComponent or the cast throws, and reports the LITE type.
 */
package com.elrefen.accountwidget.ui

import com.elrefen.accountwidget.domain.NativeWidgetType
import unnamed.AccountWidgetSettingsComponent
import unnamed.AppComponent
import unnamed.AppInjectionComponent
import unnamed.LoginContextHolder
import unnamed.ValueSink

open class LiteAccountWidgetSettingsActivity : AccountWidgetSettingsActivity2() {

    final override fun createInjector(appInjectionComponent: AppInjectionComponent): ValueSink<LiteAccountWidgetSettingsActivity> =
        AccountWidgetSettingsComponent(appInjectionComponent as AppComponent, LoginContextHolder(this))

    override fun getWidgetType(): NativeWidgetType = NativeWidgetType.LITE
}
