package com.elrefen.accountwidget.ui

import com.elrefen.accountwidget.domain.NativeWidgetType
import unnamed.AccountWidgetSettingsComponent
import unnamed.AppComponent
import unnamed.AppInjectionComponent
import unnamed.LoginContextHolder
import unnamed.ValueSink

open class AccountWidgetSettingsActivity : AccountWidgetSettingsActivity2() {
    /**
     * The app component must be the root AppComponent; any other component type fails this cast
     * with ClassCastException.
     */
    final override fun createInjector(appInjectionComponent: AppInjectionComponent): ValueSink<AccountWidgetSettingsActivity> =
        AccountWidgetSettingsComponent(appInjectionComponent as AppComponent, LoginContextHolder(this))

    /**
     * Selects the regular widget flavour; the Lite activity returns LITE instead.
     */
    override fun getWidgetType(): NativeWidgetType = NativeWidgetType.DEFAULT
}
