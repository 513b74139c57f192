/*
 * Expands the controller's app bar for a tab unless collapsedByTab maps that tab to true; a
 * missing entry counts as not collapsed, and a null tab throws.
 */
package com.elrefen.messenger.ui.activity

import com.elrefen.messenger.bottomnavbar.domain.TabId
import kotlin.jvm.internal.Lambda
import unnamed.NavBarController

private class NavBarControllerScrollToTop1(private val controller: NavBarController) :
  Lambda<Unit>(1),
  Function1<TabId?, Unit> {
  override fun invoke(p1: TabId?) {
    val value = p1!!.value
    val tabId = TabId(value)
    if (controller.collapsedByTab[tabId] != true) {
      controller.appBarLayout.setExpanded(true)
    }
  }
}
