/*
 * Turns each TabsUpdate into navigation state on the presenter by building section items from each
 * tab's bottom bar, storing the tabs and resetting the section selector. It forces a landing tab
 * when the current tab is gone, then calls finishTabUpdate. Last, it either chains a maintenance
 * lookup into selection and a callback, or applies the update directly.
 */
package unnamed

import com.elrefen.deferred.PromiseFactory
import com.elrefen.deferred.then
import com.elrefen.deferred.thenWith
import kotlin.random.Random

class TabsCollector(private val presenter: MainNavigationPresenter) : FlowEmitter<TabsUpdate> {
        override suspend fun emit(value: TabsUpdate) {
            val tabs = value.tabs
            val selectedTabsId = value.selectedTabId
            val sections = tabs.map { tab ->
                val bottomNavBar = tab.bottomNavBar
                // Each item gets a new random value on every emission, even when the tab is
                // unchanged.
                SectionNavigationItem(
                    random = Random.nextInt(),
                    id = tab.id,
                    title = bottomNavBar.title,
                    showTitle = bottomNavBar.showTitle,
                    icon = bottomNavBar.icon,
                    showBadge = bottomNavBar.showBadge,
                    badgeCount = bottomNavBar.badgeCount,
                )
            }
            presenter.setSections(sections)
            presenter.tabsStore.setTabs(tabs)

            val tabIds = tabs.map { it.id }
            // The cast throws ClassCastException if the provider's value is not a SectionSelector.
            val sectionSelector = presenter.maintenanceProvider.value as SectionSelector
            sectionSelector.sections = tabIds.map { Section.TabSection(it) }
            // Restore the saved selection, falling back to the default one
            sectionSelector.select(sectionSelector.savedSelection.get() ?: sectionSelector.defaultSelection.get())

            // True when the handler is enabled and the current tab matches no new tab; current "b"
            // with tabs [a, c] gives true.
            val hasToForceSelection = presenter.tabSelectionHandler.isEnabled() &&
                    (tabs.isEmpty() || tabs.none { tab ->
                        presenter.tabSelectionHandler.currentTabId()?.id == tab.id
                    })
            // An empty list also sets the flag, but there is nothing to select, so this guard
            // skips it.
            if (hasToForceSelection && tabs.isNotEmpty()) {
                val landingTabId = tabs.firstOrNull { it.isLanding }
                    ?: tabs.first()
                presenter.selectTab(landingTabId.id, null)
            }
            presenter.finishTabUpdate()
            // An available tab goes through the maintenance promise chain; otherwise the update is
            // applied at once.
            if (presenter.isTabAvailable(selectedTabsId)) {
                presenter.maintenanceRepository.get()
                    .then(PromiseFactory.ChainFactory.DirectChainFactory, TabSelectionHandler(presenter, selectedTabsId))
                    .thenWith(
                        PromiseFactory.CallbackFactory.DefaultPromiseFactory,
                        TabsUpdateCallback(1, presenter, value),
                    )
            } else {
                presenter.applyTabs(value)
            }
        }
}
