/*
 * LITE widget provider variant whose only change is supplying the component's configProvider as
 * its controller.
 */
package com.elrefen.accountwidget.ui

import unnamed.AppInjectionComponent
import unnamed.ValueSink
import unnamed.WebNavigationDependencies

open class LiteBlueAccountWidgetProvider : LiteAccountWidgetProvider() {
    final override fun createController(appInjectionComponent: AppInjectionComponent): ValueSink<LiteAccountWidgetProvider> =
        (appInjectionComponent as WebNavigationDependencies).configProvider
}
