/*
 * Widget provider that differs from AccountWidgetProvider only in its controller, which is taken
 * from the component cast to WebNavigationDependencies.
 */
package com.elrefen.accountwidget.ui

import unnamed.AccountWidgetProvider
import unnamed.AppInjectionComponent
import unnamed.ValueSink
import unnamed.WebNavigationDependencies

open class BlueAccountWidgetProvider : AccountWidgetProvider() {
    final override fun createController(appInjectionComponent: AppInjectionComponent): ValueSink<AccountWidgetProvider> =
        (appInjectionComponent as WebNavigationDependencies).trackingSink
}
