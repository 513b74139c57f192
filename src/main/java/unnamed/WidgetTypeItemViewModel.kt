package unnamed

import com.elrefen.accountwidget.subscriptions.domain.WidgetType

/**
 * One widget type row of the account widget settings list.
 */
data class WidgetTypeItemViewModel(
    val type: WidgetType,
    val title: String,
    var isSelected: Boolean,
    val onClick: (WidgetTypeItemViewModel) -> Unit
)
