package unnamed

import android.content.Context
import com.elrefen.accountwidget.domain.NativeWidgetBackground
import com.elrefen.accountwidget.domain.NativeWidgetType

/**
 * Stores, per widget id, which native widget type and background the user configured.
 */
class SetWidgetNativeType(context: Context) {

    private val preferences = context.getSharedPreferences("account_widget_native_types", Context.MODE_PRIVATE)

    fun save(widgetId: Int, widgetType: NativeWidgetType, background: NativeWidgetBackground) {
        preferences.edit()
            .putString("native_type_$widgetId", widgetType.name)
            .putString("native_background_$widgetId", background.name)
            .apply()
    }
}
