/*
 * Selects the tab through the tab controller, passing a count (zero when absent) only when
 * highlighting is requested.
 */
package com.elrefen.web.bridge

import unnamed.TabHost

internal suspend fun highlightTab(highlightTab: HighlightTab, tabHost: TabHost, tab: Tab) {
  if (highlightTab.highlight) {
    tabHost.tabController.selectTabAt(tab, highlightTab.count ?: 0)
  } else {
    tabHost.tabController.selectTab(tab)
  }
}
