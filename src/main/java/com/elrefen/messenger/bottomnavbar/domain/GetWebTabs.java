/*
 * Returns the provider's tabs filtered down to web tabs, keeping their order and dropping every
 * other tab kind.
 */
package com.elrefen.messenger.bottomnavbar.domain;

import java.util.ArrayList;

import unnamed.BottomNavTabsProvider;
import kotlin.jvm.internal.Intrinsics;

public final class GetWebTabs {
    public final BottomNavTabsProvider getNavBarSyncTabs;

    public GetWebTabs(BottomNavTabsProvider getNavBarSyncTabs) {
        Intrinsics.checkNotNullParameter(getNavBarSyncTabs, "getNavBarSyncTabs");
        this.getNavBarSyncTabs = getNavBarSyncTabs;
    }

    /**
     * Asks the provider for its tabs on every call and builds a new list each time, so the result
     * reflects the provider's current tabs.
     */
    public final ArrayList getWebTabs() {
        Iterable tabs = getNavBarSyncTabs.getTabs();
        ArrayList webTabs = new ArrayList();
        
        for (Object tab : tabs) {
            if (tab instanceof Tab.WebTab) {
                webTabs.add(tab);
            }
        }
        
        return webTabs;
    }
}
