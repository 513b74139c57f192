package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import com.elrefen.accountwidget.domain.NativeWidgetBackground

/**
 * One account widget instance being drawn: where it lives, its id and its background.
 */
data class WidgetState(
    @JvmField val context: Context,
    @JvmField val accessibilityWrapper: AccessibilityWrapper,
    @JvmField val appWidgetManager: AppWidgetManager,
    @JvmField val widgetId: Int,
    @JvmField val background: NativeWidgetBackground,
) {
    /** Each widget's PendingIntents use its own id as request code, so widgets don't share them. */
    @JvmField
    val requestCode: Int = widgetId
}
