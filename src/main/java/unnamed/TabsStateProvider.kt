package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of the tabs, kept by its repository.
 */
class TabsStateProvider(@JvmField val repository: Repository) {
    class Repository(initial: TabsState) {
        @JvmField
        val tabsState = MutableStateFlow(initial)
    }
}
