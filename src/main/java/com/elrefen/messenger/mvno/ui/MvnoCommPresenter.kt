/*
 * Builds and posts a notification for an MVNO comm. prepareNotification fills a
 * NotificationBuilder with a tap intent, a dismiss broadcast, text, flags and one action per comm
 * action. For long text with no image it also adds an expanded text style. When an image is
 * present, the builder and a deferred are handed to a ShowNotificationJob; otherwise the deferred
 * resolves at once. Either outcome leads to buildNotification, which sets the icon and colour and
 * yields the Notification, and show then posts it, recording the id in the tag store when the comm
 * has a tag.
 */
package com.elrefen.messenger.mvno.ui

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.Deferred
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.pipe
import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData
import java.io.IOException
import unnamed.BigPictureStyle
import unnamed.BigTextStyle
import unnamed.CancelMvnoNotification
import unnamed.DeepLinkIntentFactory
import unnamed.DeferredFactory
import unnamed.ImageLoader
import unnamed.IntentFlags
import unnamed.JobResultSink
import unnamed.MvnoCommData
import unnamed.MvnoCommIntentFactory
import unnamed.MvnoNotifier
import unnamed.NotificationAction
import unnamed.NotificationBuilder
import unnamed.NotificationBuilderProvider
import unnamed.NotificationStyle
import unnamed.R
import unnamed.ShowNotificationJob
import unnamed.StringResolver
import unnamed.SubscriptionFlowFields
import unnamed.ThemeAttributes

/**
 * Holds the collaborators used to build and post comm notifications; the presenter itself is
 * passed to ShowNotificationJob along with the builder.
 */
class MvnoCommPresenter(
        @JvmField val context: Context,
        @JvmField val mvnoCommIntentFactory: MvnoCommIntentFactory,
        @JvmField val imageLoader: ImageLoader,
        @JvmField val notificationBuilderProvider: NotificationBuilderProvider,
        @JvmField val jobDispatcher: JobResultSink,
        @JvmField val deferredFactory: DeferredFactory,
        @JvmField val notifyMvnoNotification: MvnoNotifier,
        cancelMvnoNotification: CancelMvnoNotification,
        subscriptionFlowFields: SubscriptionFlowFields) {

    /**
     * Resolves the comm's textKey into the text shown as content text and as big text.
     */
    @JvmField
    val stringResolver: StringResolver = subscriptionFlowFields

    fun show(mvnoComm: MvnoCommData): Promise<Boolean, Void, Void> {
        // Resolves true once the notification is posted; an IOException from preparation
        // resolves false instead of rejecting.
        return prepareNotification(mvnoComm)
                .pipe(ExecutionContext.Local.Default, { notification: Notification ->
                    val tag = mvnoComm.tag
                    // With a tag, the platform keys the notification by the (tag, id) pair, so the
                    // same id under two different tags gives two separate notifications.
                    if (tag != null) {
                        notifyMvnoNotification.notificationDispatcher.notificationsManager.notificationManager
                                .notify(tag, mvnoComm.id, notification)
                        // Keeps the ids shown under each tag
                        val storage = notifyMvnoNotification.tagStore.storage
                        val id = mvnoComm.id.toString()
                        // Locks the storage so this read, add and write of the tag's id set is
                        // serialised with any other code that locks the same object.
                        synchronized(storage) {
                            val ids = storage.getIds(tag)
                            ids.add(id)
                            storage.preferences.edit().putStringSet(tag, ids).apply()
                        }
                    } else {
                        notifyMvnoNotification.notificationDispatcher.notificationsManager.notificationManager
                                .notify(mvnoComm.id, notification)
                    }
                    val deferred: Deferred<Boolean, Void, Void> = deferredFactory.create()
                    deferred.resolve(true)
                    deferred
                }, { e: IOException ->
                    Logger.error("MvnoCommPresenter", "Could not show comm", e)
                    val deferred: Deferred<Boolean, Void, Void> = deferredFactory.create()
                    deferred.resolve(false)
                    deferred
                })
    }

    private fun prepareNotification(mvnoComm: MvnoCommData): Promise<Notification, IOException, Void> {
        val builder = NotificationBuilder(notificationBuilderProvider.context, mvnoComm.channel.id)
        val intentContext = mvnoCommIntentFactory.context
        val contentIntent = DeepLinkIntentFactory.buildIntent(intentContext, mvnoComm.deepLink)
        val trackingData = MvnoCommTrackingData.Simple(mvnoComm.commId, mvnoComm.trackingId, false)
        val contentExtras = Bundle()
        // The id and tag are carried on the tap intent together with the tracking data, and each
        // action intent later gets the same two extras.
        contentExtras.putInt("extra_mvno_notification_id", mvnoComm.id)
        contentExtras.putString("extra_mvno_notification_tag", mvnoComm.tag)
        contentExtras.putParcelable("extra_mvno_notification_tracking_data", trackingData)
        contentIntent.putExtras(contentExtras)
        // The request code is the notification id, so with FLAG_UPDATE_CURRENT a later comm with
        // the same id and an equal intent reuses the PendingIntent and replaces its extras.
        builder.contentIntent = PendingIntent.getActivity(context, mvnoComm.id, contentIntent,
                IntentFlags.forPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT))

        val dismissIntent = Intent(intentContext, MvnoNotificationDismissedBroadcastReceiver::class.java)
        val dismissTrackingData = MvnoCommTrackingData.Simple(mvnoComm.commId, mvnoComm.trackingId, false)
        val dismissExtras = Bundle()
        dismissExtras.putParcelable("extra_mvno_notification_tracking_data", dismissTrackingData)
        dismissIntent.putExtras(dismissExtras)
        // FLAG_CANCEL_CURRENT drops any earlier dismiss PendingIntent with the same id and intent,
        // so only the new tracking extras are delivered.
        builder.notification.deleteIntent = PendingIntent.getBroadcast(context, mvnoComm.id, dismissIntent,
                IntentFlags.forPendingIntent(PendingIntent.FLAG_CANCEL_CURRENT))
        builder.visibility = mvnoComm.visibility.toVisibility()
        // Auto cancel
        builder.setFlag(16, true)
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(mvnoComm.title)
        val text = mvnoComm.textKey
        builder.contentText = NotificationBuilder.limitCharSequenceLength(
                if (text != null) stringResolver.resolve(text) else null)
        builder.notification.tickerText = NotificationBuilder.limitCharSequenceLength(mvnoComm.title)
        // Sound, vibration and lights
        builder.notification.defaults = 7
        // Show lights
        builder.notification.flags = builder.notification.flags or 1
        // Priority is set only when the comm gives one; otherwise the builder keeps its own
        // default.
        mvnoComm.priority?.let { builder.priority = it.toInt() }

        val notificationActions = mvnoComm.actions.mapIndexed { index, action ->
            val actionIntent = DeepLinkIntentFactory.buildActionIntent(intentContext, action.deepLink)
            actionIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val buttonTrackingData = MvnoCommTrackingData.WithButton(false, mvnoComm.commId, mvnoComm.trackingId,
                    (index + 1).toString(), action.title)
            val actionExtras = Bundle()
            actionExtras.putInt("extra_mvno_notification_id", mvnoComm.id)
            actionExtras.putString("extra_mvno_notification_tag", mvnoComm.tag)
            actionExtras.putParcelable("extra_mvno_notification_tracking_data", buttonTrackingData)
            actionIntent.putExtras(actionExtras)
            // Each action gets its own request code so its extras are not replaced by another
            // action's.
            val actionPendingIntent = PendingIntent.getActivity(context,
                    (mvnoComm.id.toString() + "_action_" + index).hashCode(), actionIntent,
                    IntentFlags.forPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT))
            NotificationAction(action.icon, action.title, actionPendingIntent)
        }
        // Actions are added in the order of mvnoComm.actions, matching the indexes used in their
        // request codes and tracking data.
        notificationActions.forEach { builder.actions.add(it) }

        val image = mvnoComm.image
        // Long texts without an image are shown expanded
        if (image == null && text != null && (stringResolver.resolve(text)?.length ?: 0) >= 45) {
            val bigTextStyle = BigTextStyle()
            bigTextStyle.summaryText = NotificationBuilder.limitCharSequenceLength(mvnoComm.summary)
            bigTextStyle.summaryTextSet = true
            bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(stringResolver.resolve(text))
            builder.setStyle(bigTextStyle)
        }

        val builderDeferred: Deferred<NotificationBuilder, NotificationBuilder, Void> = deferredFactory.create()
        if (image != null) {
            // Only this branch leaves the deferred unresolved here; it is passed with the builder
            // to the job through the job sink.
            jobDispatcher.addJob(ShowNotificationJob(this, mvnoComm, builder, builderDeferred, 1))
        } else {
            builderDeferred.resolve(builder)
        }
        // The resolved and the rejected paths both build from the same builder, so a notification
        // is produced whichever way builderDeferred completes.
        return builderDeferred.pipe(ExecutionContext.Local.Default,
                { builder.buildNotification(mvnoComm) },
                { builder.buildNotification(mvnoComm) })
    }

    private fun NotificationBuilder.buildNotification(mvnoComm: MvnoCommData)
            : Deferred<Notification, IOException, Void> {
        notification.icon = R.drawable.notification_generic
        val style: NotificationStyle = BigPictureStyle()
        style.summaryText = NotificationBuilder.limitCharSequenceLength(mvnoComm.textKey)
        style.summaryTextSet = true

        val notificationDeferred: Deferred<Notification, IOException, Void> = deferredFactory.create()
        color = ThemeAttributes.getColor(R.attr.colorNewsNotificationBackground, this@MvnoCommPresenter.context)
        // build() runs synchronously, so the returned deferred is already resolved and is not
        // rejected with an IOException here.
        notificationDeferred.resolve(build())
        return notificationDeferred
    }

}
