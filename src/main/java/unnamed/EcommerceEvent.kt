/*
 * Each event kind exposes its products through items, so a reporter can read them without matching
 * on the kind.
 */
package unnamed

/** The e-commerce events analytics report, each with the items it concerns. */
sealed class EcommerceEvent {
    abstract val items: List<EcommerceItem>

    data class ViewItem(val item: EcommerceItem) : EcommerceEvent() {
        // A single-item event wraps its item in a new one-element list on every read.
        override val items: List<EcommerceItem> get() = listOf(item)
    }

    data class ViewItemList(val listName: String?, override val items: List<EcommerceItem>) : EcommerceEvent()

    data class ViewSearchResults(override val items: List<EcommerceItem>) : EcommerceEvent()

    data class SelectContent(val listName: String?, val item: EcommerceItem) : EcommerceEvent() {
        override val items: List<EcommerceItem> get() = listOf(item)
    }

    data class Purchase(override val items: List<EcommerceItem>) : EcommerceEvent()
}
