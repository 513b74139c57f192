package unnamed

import com.elrefen.core.navigation.domain.SectionStateChangedReason
import com.elrefen.messenger.bottomnavbar.domain.Tab

/**
 * The tabs of the bar, the selected one and why it was selected.
 */
class TabsState(
    @JvmField val tabs: List<Tab>,
    @JvmField val selectedTabId: String,
    @JvmField val reason: SectionStateChangedReason?
)
