/*
 * Refreshes the bottom navigation tabs: it fetches them from the repository, converts them and
 * hands them to BottomNavBarBL. A fetch error is logged and returned as a new error wrapping the
 * same value, and nothing is pushed.
 */
package unnamed

import com.elrefen.commons.log.Logger
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL
import com.elrefen.messenger.bottomnavbar.domain.TabDataMapper

class FeatureAccessStore(
    private val bottomNavBarRepository: BottomNavBarRepository,
    private val bottomNavBarBL: BottomNavBarBL,
    private val getDefaultColorVariant: NoOpConstructors,
) {
    suspend fun refreshTabs(): ResultWrapper<Unit> = when (
        val tabsResult = bottomNavBarRepository.fetchTabs()
    ) {
        is ResultWrapper.ResultError -> {
            val error = tabsResult.value
            Logger.info(TAG, "Error refreshing tabs: $error")
            ResultWrapper.ResultError(error)
        }

        is ResultWrapper.ResultValue -> {
            val (tabs, extraTabs) = tabsResult.value
            // The default color variant is requested once per tab. Tabs the mapper cannot convert
            // are dropped, while extraTabs pass through unchanged.
            val tabsParsed = tabs.mapNotNull { TabDataMapper.toWebTab(it, getDefaultColorVariant()) }
            bottomNavBarBL.updateTopModeTabs(tabsParsed, extraTabs)
            ResultWrapper.ResultValue(Unit)
        }
    }

    private companion object {
        private const val TAG = "RefreshBottomNavBarTabs"
    }
}
