package com.elrefen.accountwidget.ui

import unnamed.AccountWidgetProvider
import unnamed.Component
import unnamed.ValueSink
import unnamed.WebNavigationDependencies

open class BlueAccountWidgetProvider : AccountWidgetProvider() {
    /**
     * The app component must implement WebNavigationDependencies; its trackingSink injects this
     * provider.
     */
    final override fun buildInjectionComponent(appInjectionComponent: Component): ValueSink<AccountWidgetProvider> =
        (appInjectionComponent as WebNavigationDependencies).trackingSink
}
