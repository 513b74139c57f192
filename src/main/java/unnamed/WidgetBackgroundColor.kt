package unnamed

import android.content.Context
import com.elrefen.accountwidget.domain.NativeWidgetBackground

/**
 * Reads the native background that SetWidgetNativeType stored for a widget id; an id never configured reads as
 * REGULAR.
 */
class WidgetBackgroundColor(context: Context) {

    private val preferences = context.getSharedPreferences("account_widget_native_types", Context.MODE_PRIVATE)

    fun backgroundFor(widgetId: Int): NativeWidgetBackground =
        preferences.getString("native_background_$widgetId", null)
            ?.let { stored -> NativeWidgetBackground.entries.firstOrNull { it.name == stored } }
            ?: NativeWidgetBackground.REGULAR
}
