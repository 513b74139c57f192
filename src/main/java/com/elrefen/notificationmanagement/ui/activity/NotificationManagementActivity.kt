/*
 * Resolves a notification-management link and passes it to the deep-link handler, then closes
 * without showing any screen of its own. onCreate reads both injected fields, so they must be set
 * before it runs. The URL adapter supplies the settings storage, resource strings and URL
 * converter, and the processor supplies the handler that opens the link.
 */
package com.elrefen.notificationmanagement.ui.activity

import android.net.Uri
import android.os.Bundle
import com.elrefen.commons.log.Logger
import javax.inject.Inject
import unnamed.AuthRequest
import unnamed.ConfigurationKey
import unnamed.DeepLinkHandler3
import unnamed.DeepLinkStrings
import unnamed.DeepLinkWithFallbackProcessor
import unnamed.GetNotificationManagementUrlAdapter
import unnamed.Injectable
import unnamed.LoginContextHolder
import unnamed.Converter
import unnamed.ResStrings
import unnamed.ValueSink
import unnamed.AppInjectionComponent

class NotificationManagementActivity : AuthRequest(), Injectable {

  @Inject
  lateinit var getNotificationManagementUrl: GetNotificationManagementUrlAdapter

  @Inject
  lateinit var processDeepLinkWithFallbackOnWebView: DeepLinkWithFallbackProcessor

  override fun createInjector(component: AppInjectionComponent): ValueSink<*> =
    (component as Converter).convert(LoginContextHolder(this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val urlAdapter = getNotificationManagementUrl
    // The configured URL is read straight from the settings storage; null means no value is
    // stored.
    var rawDeepLink = urlAdapter.settingsStorage
      .getString(ConfigurationKey.NOTIFICATION_MANAGEMENT_URL)
    if (rawDeepLink == null) {
      // No configured URL: build the app's own notifications-management deep link instead
      val resourceProvider = urlAdapter.resourceProvider
      rawDeepLink = Uri.Builder()
        .scheme(resourceProvider.getString(ResStrings.deep_linking_scheme))
        .authority(resourceProvider.getString(DeepLinkStrings.deep_linking_hostname))
        .path("/link/notifications-management")
        .build()
        .toString()
      Logger.e(
        "GetNotificationManagementUrlAdapter",
        "NotificationManagementUrl is null, using fallback url: $rawDeepLink"
      )
    }
    // The stored link and the fallback both pass through the same converter before they are
    // opened.
    val deepLinkUrl = urlAdapter.urlConverter.convert(rawDeepLink)
    Logger.d(
      "GetNotificationManagementUrlAdapter",
      "Notification settings clicked: launching → $deepLinkUrl"
    )
    // The final 14 (2+4+8) marks the three arguments after the Uri as defaulted, so the false and
    // the two nulls written here are not used.
    DeepLinkHandler3.`openDeepLink$default`(processDeepLinkWithFallbackOnWebView.deepLinkHandler, Uri.parse(deepLinkUrl), false, null, null, 14)
    // Finishing straight away keeps this activity off the back stack once the link has been
    // dispatched.
    finish()
  }

}
