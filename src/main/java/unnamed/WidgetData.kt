package unnamed

/**
 * Callback of a widget type row: receives the row's item when the user picks it.
 */
fun interface WidgetData {
    operator fun invoke(item: AccountWidgetItem)
}
