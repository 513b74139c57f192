/*
 * Collects the bottom navigation bar's section state as a flow and hands every update to
 * TabsCollector, suspending while collection runs.
 */
package unnamed

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL

class OnCreateAndLoggedContinuation(private val presenter: MainNavigationPresenter) {
    suspend fun invoke() {
        (presenter.bottomNavBarHolder.value as BottomNavBarBL).sectionNavigationState.toFlow()
            .collect(TabsCollector(presenter))
    }
}
