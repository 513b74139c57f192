/*
 * Blue small widget provider. It reuses all update and deletion logic and changes only the
 * injector it requests.
 */
package com.elrefen.accountwidget.ui

import unnamed.AppInjectionComponent
import unnamed.Injector
import unnamed.WidgetProviderComponent

class SmallBlueAccountWidgetProvider : SmallAccountWidgetProvider() {
    override fun createController(appInjectionComponent: AppInjectionComponent): Injector<SmallAccountWidgetProvider> {
        return (appInjectionComponent as WidgetProviderComponent).smallBlueAccountWidgetProviderInjector()
    }
}
