/*
 * Shows the outcome of Kindred setup on a feedback view. The boolean intent extra EXTRA_IS_SUCCESS
 * picks the branch. On failure the view gets the error type 1, an error title, subtitle, button
 * text and a fixed status bar color. On success the view keeps its own settings and the status bar
 * takes the theme's color. On every resume the activity reports an error or success screen, chosen
 * from the feedback type set in onCreate.
 */
package com.elrefen.kindred.ui

import android.os.Bundle
import android.view.View
import com.elrefen.commons.analytics.Screen
import com.elrefen.kindred.R
import javax.inject.Inject
import unnamed.AuthRequest
import unnamed.FeedbackScreenBinding
import unnamed.Injector
import unnamed.KindredActivityInjectionComponent
import unnamed.LoginContextHolder
import unnamed.StatusBarTheme
import unnamed.StatusBars
import unnamed.ThemeAttrs
import unnamed.WidgetPreferenceKeyFactory
import unnamed.requestAccessibilityFocus
import unnamed.AppInjectionComponent

class KindredFinishActivity : AuthRequest() {

  @Inject lateinit var feedbackHelper: WidgetPreferenceKeyFactory
  private lateinit var binding: FeedbackScreenBinding

  /**
   * The cast throws ClassCastException if the app component is not a
   * KindredActivityInjectionComponent.
   */
  override fun createInjector(component: AppInjectionComponent): Injector<KindredFinishActivity> =
      (component as KindredActivityInjectionComponent).injectFinishActivity(LoginContextHolder(this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = FeedbackScreenBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val feedbackScreenView = binding.feedbackScreen
    // When the extra is missing, the screen is treated as a success.
    val isSuccess = intent.getBooleanExtra("EXTRA_IS_SUCCESS", true)
    if (!isSuccess) {
      StatusBars.setStatusBarColor(this, ThemeAttrs.resolveColor(this, R.attr.topBarTextColor))
      // 1 is the error feedback type
      feedbackScreenView.feedbackType = 1
      feedbackScreenView.feedbackTitle = getString(R.string.kindred_setup_error_title)
      feedbackScreenView.feedbackSubtitle = getString(R.string.kindred_setup_error_subtitle)
      feedbackScreenView.feedbackFirstButtonText = getString(R.string.kindred_setup_error_button)
    } else {
      StatusBars.setStatusBarColor(this, ThemeAttrs.resolveColor(this, StatusBarTheme.colorAttr(this)))
    }
    // Both outcomes share this handler: the first button closes the activity.
    feedbackScreenView.setFirstButtonOnClick { finish() }
    with(feedbackScreenView) {
      visibility = View.VISIBLE
      requestAccessibilityFocus()
    }
  }

  override fun onResume() {
    super.onResume()
    // This depends on onCreate having set the binding and type. Only type 1 maps to the error
    // screen; any other value counts as success.
    val screen = if (binding.feedbackScreen.feedbackType == 1) {
      Screen.KINDRED_ACCESSIBILITY_PERMISSIONS_ERROR
    } else {
      Screen.KINDRED_ACCESSIBILITY_PERMISSIONS_SUCCESSFULLY_SET
    }

    screenTransitionController.onScreenChanged(screen)
  }

  private companion object {
    const val DEFAULT_FLAGS = 0
  }
}
