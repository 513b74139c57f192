package unnamed

import com.elrefen.accountwidget.ui.SmallAccountWidgetProvider

/**
 * The part of the application graph that builds the small account widget providers' injectors;
 * each provider casts the app injection component to it.
 */
interface WidgetProviderComponent {
    fun smallAccountWidgetProviderInjector(): Injector<SmallAccountWidgetProvider>

    fun smallBlueAccountWidgetProviderInjector(): Injector<SmallAccountWidgetProvider>
}
