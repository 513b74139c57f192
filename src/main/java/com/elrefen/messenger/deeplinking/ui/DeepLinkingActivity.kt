/*
 * Handles an incoming intent without showing a screen of its own, and finishes itself at the end
 * of onCreate. If the URI is flagged by MvnoIntentChecker, it brings MainActivity forward.
 * Otherwise it reports any UTM parameters and opens the link through the deep-link handler. In
 * every case it then cancels the originating notification. readIntentExtras must fill notification
 * before onCreate reads it, or the lateinit access throws.
 */
package com.elrefen.messenger.deeplinking.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.lordalin.platform.commons.compat.getParcelableCompat
import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData
import com.elrefen.messenger.ui.activity.MainActivity
import javax.inject.Inject
import unnamed.ActivityComponent2
import unnamed.ActivityHolder
import unnamed.AuthRequest
import unnamed.AnalyticsTrackerHolder7
import unnamed.DeepLinkHandler3
import unnamed.Injectable
import unnamed.InAppMessageSyncerHolder
import unnamed.MvnoIntentChecker
import unnamed.NuWrapper
import unnamed.ScreenNameTracker
import unnamed.CampaignData
import unnamed.ValueSink
import unnamed.NotificationRepositoryHolder
import unnamed.AppInjectionComponent

class DeepLinkingActivity : AuthRequest(), Injectable {
   @Inject lateinit var processDeepLinkWithWebViewFallback: DeepLinkHandler3
   @Inject lateinit var trackDeepLinkFromEntryPoint: AnalyticsTrackerHolder7
   @Inject lateinit var cancelMvnoNotification: NotificationRepositoryHolder
   @Inject lateinit var disableInAppMessages: InAppMessageSyncerHolder
   @Inject lateinit var marketingAnalyticsTracker: ScreenNameTracker
   @Inject lateinit var mainNavigator: ActivityHolder
   private lateinit var notification: MvnoNotification

   /**
    * Any application component that is not an ActivityComponent2 fails this cast with
    * ClassCastException.
    */
   public override fun createInjector(applicationInjectionComponent: AppInjectionComponent): ValueSink<*> {
      return (applicationInjectionComponent as ActivityComponent2).createDialogComponent(NuWrapper(this))
   }
   override fun readIntentExtras(intent: Intent) {
      // Missing extras fall back to id DEFAULT_ID (0), a null tag and null tracking data.
      notification = MvnoNotification(intent.getIntExtra("extra_mvno_notification_id", DeepLinkingActivity.DEFAULT_ID),
            intent.getStringExtra("extra_mvno_notification_tag"), intent.getParcelableCompat("extra_mvno_notification_tracking_data", MvnoCommTrackingData::class.java))
   }

   public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      val data: Uri? = intent.data
      // An MVNO intent navigates back to the main screen
      if (data != null && MvnoIntentChecker.isMvnoIntent(intent)) {
         // Starts and finishes through mainNavigator's activity rather than this one. Execution
         // then falls through, and the non-MVNO check below keeps the link from also being opened.
         val activity: Activity = mainNavigator.activity
         val mainIntent: Intent = Intent(activity, MainActivity::class.java)
         mainIntent.putExtra("extra_main_activity_should_show_animated_splash", false)
         // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and removes the
         // activities above it, instead of stacking a new copy.
         mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

         activity.startActivity(mainIntent)
         activity.finish()
      }

      if (data != null ) {
         if (!MvnoIntentChecker.isMvnoIntent(intent)) {
            val campaign: String? = data.getQueryParameter("utm_campaign");
            val medium: String? = data.getQueryParameter("utm_medium");
            val source: String? = data.getQueryParameter("utm_source");
            val content: String? = data.getQueryParameter("utm_content");
            val term: String? = data.getQueryParameter("utm_term");
            // Tracks only when at least one of the five UTM parameters is present. For a URI
            // carrying just utm_source=x, CampaignData gets x as source and null for the other
            // four.
            if (campaign != null || medium != null || source != null || content != null || term != null) {
               trackDeepLinkFromEntryPoint.tracker.track(CampaignData(campaign, medium, source, content, term));
            }
            processDeepLinkWithWebViewFallback.openDeepLink(data, true, notification.trackingData);
            // Only links from a notification with tracking data set the syncer's ready flag to
            // false; other links leave it unchanged.
            if (notification.trackingData != null) {
               disableInAppMessages.inAppMessageSyncer.ready = false;
            }
         }
      }
      // Runs for every intent, including those without data. With default extras, this cancels the
      // notification with id 0 and no tag.
      cancelMvnoNotification.notificationFrameworkWrapper.notificationManager.cancel(notification.tag, notification.id)

      val launchIntent: Intent? = intent
      if (launchIntent != null && launchIntent.getBooleanExtra("is_marketing_cloud_notification", false)) {
         // Only checks that the marketing tracker is present
         marketingAnalyticsTracker.analyticsTracker.javaClass
      }

      finish()
   }

   /** The MVNO notification the intent came from: its id and tag, and the tracking data it carried. */
   private data class MvnoNotification(val id: Int, val tag: String?, val trackingData: MvnoCommTrackingData?)

   companion object {
      private val DEFAULT_ID = 0
   }
}
