package unnamed

import android.content.Context
import com.elrefen.accountwidget.domain.NativeWidgetType

/**
 * Reads the native widget type that SetWidgetNativeType stored for a widget id; an id never configured reads as
 * DEFAULT.
 */
class NativeWidgetTypeResolver(context: Context) {

    private val preferences = context.getSharedPreferences("account_widget_native_types", Context.MODE_PRIVATE)

    operator fun invoke(widgetId: Int): NativeWidgetType =
        preferences.getString("native_type_$widgetId", null)
            ?.let { stored -> NativeWidgetType.entries.firstOrNull { it.name == stored } }
            ?: NativeWidgetType.DEFAULT
}
