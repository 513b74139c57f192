/*
 * Defines the start tab as a web section screen. The nested ScreenInfo supplies its analytics
 * screen and title resource to the WebSectionFragment base. Injection comes from the hosting
 * activity's presenter, which must implement ComponentFactory.
 */
package com.elrefen.messenger.start.view

import com.callarix.android.mimovistar.es.R
import com.elrefen.commons.analytics.Screen
import com.elrefen.messenger.websection.view.WebSectionFragment
import com.elrefen.web.WebAnalyticsTrackerType

import unnamed.LocalizedActivity
import unnamed.ComponentBuilder
import unnamed.ScreenDescriptor

class StartFragment :
    WebSectionFragment(
        ScreenInfo(), null, WebAnalyticsTrackerType.START, true
    ) {

  class ScreenInfo : ScreenDescriptor {
    override val screen = Screen.START_TAB
    override val title = R.string.main_navigation_title_start
  }

  interface InjectionComponent : ComponentBuilder<StartFragment>

  interface ComponentFactory {
    fun create(): InjectionComponent
  }

  /**
   * Class.cast throws ClassCastException when the activity's presenter does not implement
   * ComponentFactory.
   */
  override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<StartFragment> =
      ComponentFactory::class.java.cast(ioCActivity.presenter).create()

  companion object {}
}
