/*
 * Forwards each emitted list of URL strings downstream after removing every entry found in the
 * blocked set.
 */
package unnamed

class TabUrlFilterCollector<T>(
    @JvmField val downstream: FlowCollector<T>,
    @JvmField val tabsFilter: TabsFilter,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-list value or a non-String entry fails these casts. An empty list still emits an
        // empty list.
        val remaining = value as List<*>
        val listOf = ArrayList<Any?>()

        for (url in remaining) {
            val tabsSsoUrl = url as String
            val blockedUrls = tabsFilter.blockedUrls as BlockedTabUrls
            if (!blockedUrls.listeners.contains(tabsSsoUrl)) {
                listOf.add(url)
            }
        }

        downstream.emit(listOf as T)
    }
}
