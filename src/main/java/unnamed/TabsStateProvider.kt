package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The state of the tabs, kept by its repository: the bottom bar logic's section navigation state
 * (the server's tabs, the selected one and why it was selected).
 */
class TabsStateProvider(@JvmField val repository: Repository) {
    class Repository(@JvmField val tabsState: Flow<TabsState>)
}
