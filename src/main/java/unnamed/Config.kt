package unnamed

import com.elrefen.accountwidget.domain.NativeWidgetBackground

/**
 * The small account widget being drawn; each render starts from fresh RemoteViews in the layout of
 * its background.
 */
class Config(@JvmField val state: WidgetState) {

    fun createRemoteViews(): WidgetRemoteViews =
        if (state.background == NativeWidgetBackground.BLUE) {
            WidgetRemoteViews(state, LayoutResourceIds.small_account_widget_standard_blue)
        } else {
            WidgetRemoteViews(state, LayoutResourceIds.small_account_widget_standard)
        }
}
