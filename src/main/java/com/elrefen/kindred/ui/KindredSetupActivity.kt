/*
 * Shows the Kindred setup dialog screen. onCreate inflates the dialog layout and colors the status
 * bar. It gives each of the three buttons its own listener built with this activity. It then
 * configures the scroll view and installs the toolbar as the action bar, with a back button and
 * the app name as title. Each resume reports the accessibility permissions screen.
 */
package com.elrefen.kindred.ui

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.Toolbar
import com.elrefen.commons.analytics.Screen
import com.elrefen.kindred.R
import javax.inject.Inject
import unnamed.AccessibilityHelper
import unnamed.AnalyticsTrackerHolder7
import unnamed.AuthRequest
import unnamed.DialogContentBinding
import unnamed.Injector
import unnamed.KindredActivityInjectionComponent
import unnamed.KindredSdk
import unnamed.KindredSetupClickListener
import unnamed.KindredSetupSubmitListener
import unnamed.LoginContextHolder
import unnamed.SetupButtonClickListener
import unnamed.SetupHelper
import unnamed.StatusBars
import unnamed.ThemeAttrs
import unnamed.configureScrollable
import unnamed.AppInjectionComponent

class KindredSetupActivity : AuthRequest() {

  @Inject lateinit var setupHelper: SetupHelper
  @Inject lateinit var accessibilityHelper: AccessibilityHelper
  @Inject lateinit var analyticsTracker: AnalyticsTrackerHolder7
  @Inject lateinit var kindredSdk: KindredSdk
  /**
   * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  @VisibleForTesting lateinit var binding: DialogContentBinding

  /**
   * The cast throws if the app component is not a KindredActivityInjectionComponent.
   */
  override fun createInjector(component: AppInjectionComponent): Injector<out KindredSetupActivity> =
      (component as KindredActivityInjectionComponent).injectSetupActivity(
          LoginContextHolder(this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DialogContentBinding.inflate(layoutInflater)
    setContentView(binding.root)
    StatusBars.setStatusBarColor(this, ThemeAttrs.resolveColor(this, R.attr.topBarTextColor))
    // The tertiary, secondary and primary buttons each get a separate listener object holding this
    // activity.
    binding.tertiaryButton.setOnClickListener(SetupButtonClickListener(this))
    binding.secondaryButton.setOnClickListener(KindredSetupClickListener(this))
    binding.primaryButton.setOnClickListener(KindredSetupSubmitListener(this))

    with(binding.scrollView) {
      configureScrollable()
    }

    // The toolbar is installed as the support action bar before the back button and navigation
    // settings are applied. The title is set last from a string resource.
    findViewById<Toolbar>(R.id.action_bar).also { toolbar ->
      setSupportActionBar(toolbar)
      showBackButton = true
      updateNavigation(null, true)
      toolbar.title = getString(R.string.messenger_app_name)
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every return to the foreground, so the same screen can be reported many times per
    // instance.
    screenTransitionController.onScreenChanged(Screen.KINDRED_ACCESSIBILITY_PERMISSIONS)
  }

  private companion object {
    const val DEFAULT_FLAGS = 0
  }
}
