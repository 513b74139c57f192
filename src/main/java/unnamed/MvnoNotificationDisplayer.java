/*
 * Turns one notification item into a system notification through a presenter's builder and
 * deferred pipeline. Items without a title, or whose category is inhibited, only resolve a fresh
 * deferred with false. For all other items, receipt is tracked and a disabled channel is reported
 * as blocked once per tracking token. A NotificationCompat builder is then filled with title,
 * text, content and dismiss pending intents, and one action per item action. The builder passes
 * through a deferred, either at once or after background image loading, into two chained steps on
 * the main thread.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData;
import com.elrefen.messenger.mvno.ui.MvnoNotificationDismissedBroadcastReceiver;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MvnoNotificationDisplayer {
  public final MvnoNotificationBuilder presenter;
  public final DeferredFactory deferredFactory;
  public final CombinedState trackReceived;
  public final TrackMvnoCommBlocked trackBlocked;
  public final com.elrefen.messenger.notifications.domain.NotificationFramework notificationWrapper;
  public final Clock2 isNotificationInhibited;

  public MvnoNotificationDisplayer(MvnoNotificationBuilder presenter, DeferredFactory deferredFactory, CombinedState trackReceived, TrackMvnoCommBlocked trackBlocked, com.elrefen.messenger.notifications.domain.NotificationFramework notificationWrapper, Clock2 isNotificationInhibited) {
    super(); 
    Intrinsics.checkNotNullParameter(presenter, "mvnoCommPresenter");
    Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
    Intrinsics.checkNotNullParameter(trackReceived, "trackMvnoCommReceived");
    Intrinsics.checkNotNullParameter(trackBlocked, "trackMvnoCommBlocked");
    Intrinsics.checkNotNullParameter(notificationWrapper, "notificationFrameworkWrapper");
    Intrinsics.checkNotNullParameter(isNotificationInhibited, "isNotificationInhibited");
    this.presenter = presenter;
    this.deferredFactory = deferredFactory;
    this.trackReceived = trackReceived;
    this.trackBlocked = trackBlocked;
    this.notificationWrapper = notificationWrapper;
    this.isNotificationInhibited = isNotificationInhibited;
  }

  public final void showNotification(final MvnoNotification item) {
    // Items without a title skip everything below and reach the error log at the end.
    if (item.title != null) {
      Clock2 notificationInhibitor = this.isNotificationInhibited;
      String category = item.category;
      // The inhibited categories come from the key set held by the inhibitor's apiClient.
      Set<String> inhibitedCategories = ((KeyHolder) notificationInhibitor.apiClient).keys;
      // Example: keys {ALL} block every item, and keys {promo} block category promo. A null or
      // empty category is blocked only when the keys contain an empty string, and a null key set
      // blocks nothing.
      if (inhibitedCategories != null && (inhibitedCategories.contains("ALL") || inhibitedCategories.contains(category) || (category == null || category.length() == 0) && inhibitedCategories.contains(""))) {
        Logger.verbose("ShowMvnoNotification", "Notification inhibited for category " + item.category);
        // A new deferred is resolved with false, and the method stops before any tracking or
        // building.
        this.deferredFactory.createDeferred().resolve(Boolean.FALSE);
        return;
      }
      MvnoCommTrackingData.Simple trackingData = new MvnoCommTrackingData.Simple(item.trackingLabel, item.commId, false);
      // The received event is tracked only when the item carries a commId.
      if (item.commId != null) {
        trackReceived.track(trackingData);
      }
      // A disabled channel does not stop the notification; it only adds blocked tracking before
      // building continues.
      if (!this.notificationWrapper.areNotificationsEnabled(item.channel.getId())) {
        TrackMvnoCommBlocked blockedTracker = this.trackBlocked;
        String trackedCommId = trackingData.getTrackingToken();
        if (trackedCommId != null && trackedCommId.length() != 0) {
          String blockedCommId = trackingData.getTrackingToken();
          Intrinsics.checkNotNull(blockedCommId);
          MvnoCommTracker registry = blockedTracker.blockedRegistry;
          boolean alreadyTracked;
          // Each blocked comm is only reported once.
          synchronized (registry) {
            // Checking and recording inside one lock keeps two concurrent calls with the same
            // token from both treating it as new.
            alreadyTracked = registry.trackedLabels.contains(blockedCommId);
            registry.trackedLabels.add(blockedCommId);
          }
          if (!alreadyTracked) {
            FirstState analytics = blockedTracker.analytics;
            String analyticsLabel = trackingData.getTrackingLabel();
            Intrinsics.checkNotNullParameter(analyticsLabel, "trackingLabel");
            // The first report of a blocked token goes both to analytics and, as an mvno.blocked
            // business event, to the business tracker.
            AnalyticsEvents.trackEvent("novumpush", "blocked", analyticsLabel, 8, analytics.analyticsTracker);
            MvnoEventTracker eventTracker = blockedTracker.eventTracker;
            BusinessEvent[] events = new BusinessEvent[1];
            String eventLabel = trackingData.getTrackingLabel();
            Intrinsics.checkNotNullParameter(eventLabel, "trackingLabel");
            BusinessEventsTracker eventLogger = eventTracker.tracker;
            events[0] = new BusinessEvent("mvno.blocked", MvnoEventTracker.buildParams(blockedCommId, eventLabel, null, null));
            eventLogger.trackEvents(events);
          }
        }
      }
      MvnoNotificationBuilder presenter = this.presenter;
      NotificationBuilderFactory builderFactory = presenter.notificationBuilderFactory;
      NotificationChannel channel = item.channel;
      String imageUrl = item.imageUrl;
      Intrinsics.checkNotNullParameter(channel, "notificationChannel");
      NotificationCompat.Builder builder = new NotificationCompat.Builder(builderFactory.context, channel.getId());
      MvnoIntentFactory intentFactory = presenter.intentFactory;
      Context context = intentFactory.context;
      String deepLink = item.deepLink;
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent;
      // A deep link is used only when the matcher accepts it. Otherwise MainActivity opens with
      // CLEAR_TOP and SINGLE_TOP, so an existing instance is brought forward instead of stacked.
      if (deepLink != null && DeepLinkMatcher.isDeepLink(deepLink)) {
        intent = Preconditions3.INSTANCE.createDeepLinkIntent(context, deepLink);
      } else {
        intent = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intrinsics.checkNotNullExpressionValue(intent, "setFlags(...)");
      }
      String trackingLabel = item.trackingLabel;
      String commId = item.commId;
      MvnoCommTrackingData.Simple openTrackingData = new MvnoCommTrackingData.Simple(trackingLabel, commId, false);
      // The id, tag and tracking data ride along as extras of the content intent.
      Bundle extras = new Bundle();
      int notificationId = item.notificationId;
      extras.putInt("extra_mvno_notification_id", notificationId);
      String tag = item.tag;
      extras.putString("extra_mvno_notification_tag", tag);
      extras.putParcelable("extra_mvno_notification_tracking_data", openTrackingData);
      intent.putExtras(extras);
      Context presenterContext = presenter.context;
      // Using notificationId as the request code with FLAG_UPDATE_CURRENT means a later
      // notification with the same id and target reuses this pending intent and replaces its
      // extras.
      builder.setContentIntent(PendingIntent.getActivity(presenterContext, notificationId, intent, PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
      Intent dismissIntent = new Intent(context, MvnoNotificationDismissedBroadcastReceiver.class);
      MvnoCommTrackingData.Simple dismissTrackingData = new MvnoCommTrackingData.Simple(trackingLabel, commId, false);
      Bundle dismissExtras = new Bundle();
      dismissExtras.putParcelable("extra_mvno_notification_tracking_data", dismissTrackingData);
      dismissIntent.putExtras(dismissExtras);
      // FLAG_CANCEL_CURRENT cancels any earlier matching dismiss broadcast before creating this
      // one.
      PendingIntent deleteIntent = PendingIntent.getBroadcast(presenterContext, notificationId, dismissIntent, PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_CANCEL_CURRENT));
      builder.setDeleteIntent(deleteIntent);
      builder.setVisibility(item.visibility.toVisibility());
      // Auto-cancel removes the notification when the user taps it.
      builder.setAutoCancel(true);
      String title = item.title;
      builder.setContentTitle(title);
      builder.setContentText(presenter.buildMessageText(item));
      builder.setTicker(title);
      // 7 is DEFAULT_SOUND, DEFAULT_VIBRATE and DEFAULT_LIGHTS combined (1 | 2 | 4).
      builder.setDefaults(7);
      Number color = item.color;
      if (color != null) {
        builder.setColor(color.intValue());
      }
      Object actions = item.actions;
      // The capacity is the actions' size when they are a collection, and 10 otherwise.
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) actions, 10));
      Iterator iterator = ((Iterable) actions).iterator();
      int index = 0;
      while (iterator.hasNext()) {
        Object next = iterator.next();
        // position counts from 1, so with notificationId 5 the first two buttons get request codes
        // 156 and 157.
        int position = index + 1;
        // The index can only go negative by overflowing past Integer.MAX_VALUE, which throws.
        if (index < 0) {
          CollectionUtils.throwIndexOverflow();
          throw null;
        }
        MvnoAction action = (MvnoAction) next;
        String buttonCommId = item.commId;
        Intrinsics.checkNotNullParameter(action, "action");
        Intent actionIntent = Preconditions3.INSTANCE.createDeepLinkIntent(context, action.url);
        actionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Button tracking adds the 1-based position as a string, plus the button title.
        MvnoCommTrackingData.WithButton buttonTrackingData = new MvnoCommTrackingData.WithButton(false, trackingLabel, buttonCommId,
            String.valueOf(position), action.title);
        Bundle actionExtras = new Bundle();
        actionExtras.putInt("extra_mvno_notification_id", notificationId);
        actionExtras.putString("extra_mvno_notification_tag", tag);
        actionExtras.putParcelable("extra_mvno_notification_tracking_data", buttonTrackingData);
        actionIntent.putExtras(actionExtras);
        // Each button gets its own request code, derived from the notificationId and its position,
        // so it is not matched with the content intent or another button.
        PendingIntent actionPendingIntent = PendingIntent.getActivity(presenterContext, 31 * notificationId + position, actionIntent, PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        list.add(new NotificationCompat.Action(action.icon, action.title, actionPendingIntent));
        index = position;
      }
      for (NotificationCompat.Action notificationAction : (ArrayList<NotificationCompat.Action>) list) {
        if (notificationAction != null) {
          builder.addAction(notificationAction);
        }
      }
      // Big-text style applies only when there is no image and the body has 45 or more characters;
      // a 44-character body keeps the default style.
      if (imageUrl == null) {
        String body = item.body;
        if (body != null && body.length() >= 45) {
          NotificationCompat.BigTextStyle bigTextNotificationStyle = new NotificationCompat.BigTextStyle();
          bigTextNotificationStyle.setBigContentTitle(item.bigContentTitle);
          bigTextNotificationStyle.setSummaryText(null);
          // The expanded text comes from buildMessageText, not from body directly, and no summary
          // is shown.
          bigTextNotificationStyle.bigText(presenter.buildMessageText(item));
          builder.setStyle(bigTextNotificationStyle);
        }
      }
      com.elrefen.deferred.Deferred deferred = presenter.deferredFactory.createDeferred();
      // With an image, the loader on the background executor receives the builder and the
      // deferred; without one, the deferred is resolved with the builder at once.
      if (imageUrl != null) {
        presenter.backgroundExecutor.execute(new NotificationImageLoader(presenter, item, builder, deferred));
      } else {
        deferred.resolve(builder);
      }
      com.elrefen.deferred.ExecutionContext mainThread = com.elrefen.deferred.ExecutionContext.Ui.Main;
      // Both steps run on the main thread. The first passes the same handler type for success and
      // failure, and progress passes through unchanged. The second handles the display result or
      // the failure.
      com.elrefen.deferred.PromiseChains.pipe(com.elrefen.deferred.PromiseChains.pipe(deferred, mainThread, new BuiltNotificationHandler(presenter, builder, item), new BuiltNotificationHandler(presenter, builder, item), progress -> progress), mainThread,
          new DisplayResultHandler(1, item, presenter), new DisplayFailureHandler(presenter, 0), progress -> progress);
      return;
    }
    // Reached only when title is null; the item is logged and a new deferred is resolved with
    // false.
    Logger.error("ShowMvnoNotification", "Comm doesn't contain enough information, review server side code. " + item);
    this.deferredFactory.createDeferred().resolve(Boolean.FALSE);
  }
}
