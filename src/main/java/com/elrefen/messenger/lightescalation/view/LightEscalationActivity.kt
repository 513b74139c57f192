/*
 * Hosts a light escalation screen whose composed UI is driven by a view model and starts that
 * escalation from a URL carried in the launching intent. onCreate sets the themed content, wiring
 * the screen's callbacks to opening a custom tab, finishing and following a deep link, then passes
 * the intent to handleIntent. handleIntent launches the view model's origin or callback
 * initialization in the view model's scope. A new intent clears finishRequested and repeats the
 * handling, while onResume finishes the activity whenever that flag is set.
 */
package com.elrefen.messenger.lightescalation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ActivityComponent2
import unnamed.ActivityLambda
import unnamed.AuthRequest
import unnamed.CustomTabsIntentFactory
import unnamed.DeepLinkHandler3
import unnamed.EscalationHelper
import unnamed.InitWithCallback
import unnamed.InitWithOrigin
import unnamed.LightEscalationScreen
import unnamed.LightEscalationViewModel
import unnamed.NuWrapper
import unnamed.ValueHolder2
import unnamed.ThemeAttrs
import unnamed.ThemedContentSetter
import unnamed.ValueSink
import unnamed.AppInjectionComponent

internal class LightEscalationActivity : AuthRequest() {

  /**
   * Must be assigned before onCreate runs, since onCreate reads it; otherwise an
   * UninitializedPropertyAccessException is thrown.
   */
  lateinit var viewModel: LightEscalationViewModel

  lateinit var helper: EscalationHelper
  lateinit var setContentWithNovumTheme: ThemedContentSetter
  lateinit var dialogHost: ValueHolder2
  lateinit var navigationHost: DeepLinkHandler3
  /**
   * Checked on every resume and reset on each new intent.
   */
  private var finishRequested: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val activity = this
    setContentWithNovumTheme(activity) {
      LightEscalationScreen(
        viewModel,
        activity::openCustomTab,
        ActivityLambda(activity, 1),
        activity::finish,
        activity::openUrl
      )
    }
    val currentIntent = intent
    // Creation fails with IllegalStateException when the intent has neither URL extra.
    handleIntent(currentIntent)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Cleared so a finish pending from the earlier launch does not close the screen reopened for
    // this intent.
    finishRequested = false
    handleIntent(intent)
  }

  override fun onResume() {
    super.onResume()
    if (finishRequested) {
      finish()
    }
  }

  override fun createInjector(applicationInjectionComponent: AppInjectionComponent): ValueSink<*> {
    // Throws ClassCastException if the application component is not an ActivityComponent2.
    return (applicationInjectionComponent as ActivityComponent2).createMediaComponent(NuWrapper(this))
  }

  // Opens the authentication URL in a custom tab, or in any app that views it when no browser
  // offers custom tabs.
  private fun openCustomTab(url: String) {
    val toolbarColor = ThemeAttrs.resolveColor(this, ThemeAttrs.colorCustomTabsBackground)
    startActivity(
      CustomTabsIntentFactory.createIntent(CustomTabsIntentFactory(this), url, toolbarColor)
        ?: Intent(Intent.ACTION_VIEW, Uri.parse(url))
    )
  }

  // Opens the deep link the completed escalation leads to, then closes this screen.
  private fun openUrl(url: String) {
    navigationHost.openDeepLink(Uri.parse(url))
    finish()
  }

  // The origin URL takes precedence over the callback URL when both are present.
  private fun handleIntent(intent: Intent) {
    val originUrl = intent.getStringExtra("extra_origin_url")
    val callbackUrl = intent.getStringExtra("extra_callback_url")
    // A null or empty string counts as missing for both extras.
    if ((originUrl == null || originUrl.length == 0) && (callbackUrl == null || callbackUrl.length == 0)) {
      throw IllegalStateException("Origin and callback URLs can't be null or empty")
    }
    // An empty origin string is skipped, so a valid callback URL is used instead.
    if (originUrl != null && originUrl.length != 0) {
      viewModel.viewModelScope.launch(
        block = InitWithOrigin(viewModel, originUrl, null)
      )
    } else if (callbackUrl != null) {
      viewModel.viewModelScope.launch(
        block = InitWithCallback(viewModel, callbackUrl, null)
      )
    }
  }
}
