package com.elrefen.messenger.bottomnavbar.domain

import com.elrefen.core.navigation.domain.SectionStateChangedReason
import com.elrefen.messenger.bottomnavbar.data.BottomNavBarRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Business Logic for the Bottom Navigation Bar.
 *
 * Uses two [MutableStateFlow] to propagate updates about the state of the Bottom Navigation Bar.
 * [tabs] should serve as a data source for the clients, who just needs to consume the items.
 * [sectionNavigationState] combines [tabs] with the latest section changed event.
 */
class BottomNavBarBL(
    val repository: BottomNavBarRepository,
    val addTopModeHomeUrls: AddTopModeHomeUrls,
    val clearTopModeHomeUrls: ClearTopModeHomeUrls,
    val getDeprecatedTabs: GetDeprecatedTabs,
    val tweakRepository: TweakRepository,
    val getDefaultColorVariant: GetDefaultColorVariant,
    val updateHomeUrlsTopMode: UpdateHomeUrlsTopMode
) {
    /**
     * Writable source for the tabs; starts empty, so consumers see no tabs until a refresh stores
     * a list.
     */
    val tabsState = MutableStateFlow<List<Tab>>(emptyList())
    val tabs: StateFlow<List<Tab>> = tabsState

    /**
     * Null until a section change is published; the combined state then falls back to the tabs for
     * its URL.
     */
    val sectionChangedEvent = MutableStateFlow<SectionChangedEvent?>(null)

    /**
     * Re-emits whenever either flow changes, so a new tab list keeps the last event's URL and
     * reason.
     */
    val sectionNavigationState: Flow<SectionNavigationState> = combine(tabs, sectionChangedEvent) { tabs, event ->
        // Without an event, fall back to the selected tab, then to the first tab
        val url = event?.url ?: tabs.firstOrNull { it.isSelected }?.url ?: tabs.firstOrNull()?.url ?: ""
        // With no event yet the state reports OTHER as the reason.
        val reason = event?.reason ?: SectionStateChangedReason.OTHER
        SectionNavigationState(tabs, url, reason)
    }

    companion object {

        @JvmStatic
        fun collectWebUrls(tabs: List<Tab>): MutableList<String> {
            val urls = mutableListOf<String>()
            tabs.forEach { tab ->
                if (tab is Tab.WebTab) {
                    urls.add(tab.url)
                }
                if (tab is Tab.WebSectionsTab) {
                    tab.sections.forEach { section ->
                        urls.add(section.url)
                    }
                }
            }
            return urls
        }
    }
}
