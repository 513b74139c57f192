/*
 * Holds a single GetWebTabs, checked non-null at construction, and adds no behaviour of its own.
 */
package com.elrefen.messenger.bottomnavbar.domain;

import kotlin.jvm.internal.Intrinsics;

public final class WebTabsHolder {
    public final GetWebTabs getWebTabs;

    public WebTabsHolder(GetWebTabs getWebTabs) {
        Intrinsics.checkNotNullParameter(getWebTabs, "getWebTabs");
        this.getWebTabs = getWebTabs;
    }
}
