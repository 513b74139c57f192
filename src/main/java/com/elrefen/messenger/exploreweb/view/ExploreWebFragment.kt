/*
 * Shows a web section screen and passes it a fixed screen descriptor plus an optional deep link
 * URL. Its tracker is injected through a component that the hosting activity must expose. Before
 * the view is built, the fragment tags analytics with a context parameter and then lets the parent
 * class create the view.
 */
package com.elrefen.messenger.exploreweb.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callarix.android.mimovistar.es.R
import com.elrefen.commons.analytics.Screen
import com.elrefen.messenger.websection.view.WebSectionFragment

import javax.inject.Inject

import unnamed.ActivityHost
import unnamed.ComponentBuilder
import unnamed.ScreenDescriptor
import unnamed.WebAnalyticsTracker

class ExploreWebFragment : WebSectionFragment {

  @Inject() internal lateinit var exploreWebAnalyticsTracker: WebAnalyticsTracker

  /**
   * This public no-argument constructor lets Android recreate the fragment, and it passes no deep
   * link.
   */
  constructor() : super(ExploreWebScreenInfo(), null)

  private constructor(deepLinkUrl: String? = null) : super(ExploreWebScreenInfo(), deepLinkUrl)

  interface ExploreWebParentComponent {
    val injectionComponent: ExploreWebInjectionComponent
  }

  interface ExploreWebInjectionComponent : ComponentBuilder<ExploreWebFragment>

  /**
   * Throws ClassCastException if the activity's component does not implement
   * ExploreWebParentComponent.
   */
  override fun buildInjectionComponent(ioCActivity: ActivityHost): ComponentBuilder<ExploreWebFragment> =
      ExploreWebParentComponent::class.java.cast(ioCActivity.component).injectionComponent

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The tracker must already be injected here, because reading an unset lateinit property
    // throws.
    exploreWebAnalyticsTracker.analytics.setContextParam("rollout_context", "webappExplore_true")
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  class ExploreWebScreenInfo : ScreenDescriptor {
    private val screen: Screen = Screen.EXPLORE
    private val title: Int = R.string.main_navigation_title_offers

    override fun getScreen(): Screen = screen

    override fun getTitle(): Int? = title
  }

  companion object
}
