/*
 * Holds the tab lookup, the badge setter and a shared flow of TabState for observers; containsTab
 * asks the CompositeResolver directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TabBadgeState {

    public final CompositeResolver isTab;
    public final BadgeSetter setBadge;

    public final kotlinx.coroutines.flow.MutableSharedFlow<TabState> initialState;
    public final kotlinx.coroutines.flow.SharedFlow<TabState> stateHolder;

    public TabBadgeState(CompositeResolver isTab, BadgeSetter setBadge) {
        Intrinsics.checkNotNullParameter(isTab, "isTab");
        Intrinsics.checkNotNullParameter(setBadge, "setBadge");
        this.isTab = isTab;
        this.setBadge = setBadge;
        // Zero replay and zero buffer with SUSPEND: an emit waits until every current subscriber
        // takes the value, and a subscriber that joins later sees none of the earlier states.
        initialState = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // stateHolder is a read-only view over the same flow, so collectors cannot emit through
        // it.
        stateHolder = kotlinx.coroutines.flow.FlowKt.asSharedFlow(initialState);
    }

    /** Whether the bottom navigation bar has a tab of this id now. */
    public boolean containsTab(String tabId) {
        return isTab.containsTab(tabId);
    }

}
