package unnamed

import java.util.Collections

/**
 * A set that many threads may read and add to; initial, if given, fills it first.
 */
class SynchronizedSet<T>(initial: Collection<T>?) {
    private val items: MutableSet<T> = Collections.synchronizedSet(LinkedHashSet<T>(initial ?: emptyList()))

    fun contains(item: T): Boolean = items.contains(item)

    fun add(item: T): Boolean = items.add(item)
}
