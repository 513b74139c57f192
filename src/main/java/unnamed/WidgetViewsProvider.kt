package unnamed

import com.elrefen.accountwidget.domain.NativeWidgetBackground

/**
 * Builds the default account widget's RemoteViews for one widget, in the layout of its background.
 */
class WidgetViewsProvider(@JvmField val state: WidgetState) {

    fun getViews(): WidgetRemoteViews =
        if (state.background == NativeWidgetBackground.BLUE) {
            WidgetRemoteViews(state, LayoutResourceIds.account_widget_standard_blue)
        } else {
            WidgetRemoteViews(state, LayoutResourceIds.account_widget_standard)
        }
}
