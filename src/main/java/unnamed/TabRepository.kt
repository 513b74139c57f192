package unnamed

import com.elrefen.messenger.bottomnavbar.domain.Tab

/**
 * The tabs the server sent, looked up by id.
 */
class TabRepository(private val tabs: () -> List<Tab>) {
    fun findTab(tabId: String): Tab? = tabs().firstOrNull { it.id == tabId }
}
