package unnamed

import java.util.Collections

/**
 * A set that many threads may read and add to; initial, if given, fills it first.
 */
class SynchronizedSet(initial: Collection<Any?>?) {
    private val items: MutableSet<Any?> = Collections.synchronizedSet(LinkedHashSet<Any?>(initial ?: emptyList()))

    fun contains(item: Any?): Boolean = items.contains(item)

    fun add(item: Any?): Boolean = items.add(item)
}
