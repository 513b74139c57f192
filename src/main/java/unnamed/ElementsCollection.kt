package unnamed

/** The items a list adapter shows, which a screen clears and fills. */
interface ElementsCollection<T> {
    val items: MutableList<T>

    fun size(): Int = items.size

    fun clear() = items.clear()

    fun addAll(elements: Collection<T>) = items.addAll(elements)
}

/** An [ElementsCollection] on its own list, starting with the given items. */
class ListElementsCollection<T>(initial: List<T>) : ElementsCollection<T> {
    override val items: MutableList<T> = ArrayList(initial)
}
