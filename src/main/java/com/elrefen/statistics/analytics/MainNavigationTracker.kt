/*
 * Sends one main_navigation event per main-section tap. The component is tagged Icon with its
 * copy, and the event carries the position and badge flag.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.dsl.event
import unnamed.AnalyticsTracker
import unnamed.resolve

class MainNavigationTracker(@JvmField val analyticsTracker: AnalyticsTracker) {

  fun trackMainSectionTapped(sectionName: String?, position: Int, isBadge: Boolean) {
    analyticsTracker.track(event("main_navigation") {
      component {
        AnalyticsEvent.ComponentType.Icon.addType()
        // Unlike the login copies, component_copy is assigned unconditionally here, after two
        // resolve calls on the nullable name.
        properties["component_copy"] = sectionName.resolve().resolve()
      }
      // position is stored as text, e.g. 2 becomes "2", while badge keeps its Boolean value.
      event.properties["position"] = position.toString()
      event.properties["badge"] = isBadge
    })
  }
}
