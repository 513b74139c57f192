/*
 * Turns login-screen actions into analytics events sent through the injected AnalyticsTracker,
 * with no other shared state. trackLogin builds a TrackingEvent directly. The other methods build
 * events with the event/userInteraction builders. Each one tags a single component type and
 * attaches the on-screen copy. Every call is independent, so no call order is required.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.dsl.event
import com.elrefen.statistics.analytics.domain.dsl.userInteraction
import unnamed.AnalyticsTracker
import unnamed.TrackingEvent
import unnamed.resolve

class LoginAnalyticsTracker(@JvmField val analyticsTracker: AnalyticsTracker) {

  fun trackLogin(type: String?, result: String?) {
    // Both values are required; if either is null, the call sends nothing.
    if (type != null && result != null) {
      val loginEvent = TrackingEvent("login", type, result)
      analyticsTracker.trackEvent(loginEvent)
    }
  }

  fun trackLoginButtonTapped(copy: String?) {
    analyticsTracker.track(userInteraction {
      component {
        AnalyticsEvent.ComponentType.PrimaryButton.addType()
        // component_copy is added only when copy is non-null, and its value goes through resolve
        // first.
        copy?.let { properties["component_copy"] = it.resolve() }
      }
    })
  }

  fun trackLoginConfigErrorDialogConfirmed(title: String?, copy: String?) {
    analyticsTracker.track(event("error_interaction") {
      component {
        AnalyticsEvent.ComponentType.Popup.addType()
        copy?.let { properties["component_copy"] = it.resolve() }
      }
      // error_title is set on the event rather than the component, and is skipped when title is
      // null.
      title?.let { event.properties["error_title"] = it.resolve() }
    })
  }

  fun trackLoginConfigErrorDialogShown(title: String?, copy: String?) {
    analyticsTracker.track(event("error_view") {
      component {
        AnalyticsEvent.ComponentType.Popup.addType()
        copy?.let { properties["component_copy"] = it.resolve() }
      }
      title?.let { event.properties["error_title"] = it.resolve() }
    })
  }

  fun trackNonClientsButtonTapped(copy: String?) {
    analyticsTracker.track(userInteraction {
      component {
        AnalyticsEvent.ComponentType.SecondaryButton.addType()
        copy?.let { properties["component_copy"] = it.resolve() }
      }
    })
  }

  fun trackSignUpTapped(copy: String?) {
    analyticsTracker.track(userInteraction {
      component {
        // Sign-up and terms taps produce identical event shapes, both typed Link, so only the copy
        // text tells them apart.
        AnalyticsEvent.ComponentType.Link.addType()
        copy?.let { properties["component_copy"] = it.resolve() }
      }
    })
  }

  fun trackTermsAndConsTapped(copy: String?) {
    analyticsTracker.track(userInteraction {
      component {
        AnalyticsEvent.ComponentType.Link.addType()
        copy?.let { properties["component_copy"] = it.resolve() }
      }
    })
  }
}
