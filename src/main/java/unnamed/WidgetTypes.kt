package unnamed

import com.elrefen.accountwidget.subscriptions.domain.WidgetType

/**
 * The widget type a stored or received name stands for, matched on its string value or its enum
 * name; an unknown name is the DEFAULT type.
 */
fun String.toWidgetType(): WidgetType =
    WidgetType.values().firstOrNull { it.value == this || it.name == this } ?: WidgetType.DEFAULT
