/*
 * Builds notifications for two uses: push messages posted on the default-importance push channel,
 * and background-service notifications returned to the caller on a low-importance channel. Both
 * create their channel on Android O and later before building, which doesn't reset a channel that
 * already exists, and both use the channel-less Builder on older versions.
 */
package com.callarix.android.mimovistar.es.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.callarix.android.mimovistar.es.R
import com.google.firebase.messaging.RemoteMessage

/**
 * Posts push messages as notifications. Tapping one opens the app with the message data as
 * extras, so the launched screen can read ORIGIN_KEY and params.
 */
object NotificationHelper {

    private const val CHANNEL_ID = "push"
    // One id, so each new push replaces the previous one.
    const val NOTIFICATION_ID = 1

    fun showNotification(message: RemoteMessage, context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        // Falls back to an empty Intent when the package has no launch activity; setPackage then
        // keeps it within this app.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        intent.setPackage(context.packageName)
        // SINGLE_TOP with CLEAR_TOP lets a running instance of the launched screen receive the
        // extras in onNewIntent instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        for ((key, value) in message.data) {
            intent.putExtra(key, value)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every push reuse one PendingIntent and
        // overwrite its extras with the newest message's data.
        val contentIntent = PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Null when the message data has no text key; the notification then shows only the title.
        val text = message.data["text"]
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            Notification.Builder(context, CHANNEL_ID) else Notification.Builder(context)
        builder.setSmallIcon(R.drawable.icon_notification)
            .setAutoCancel(true)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(text)
            .setStyle(Notification.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * The notification of a background service's work, titled with its name.
     */
    fun buildNotification(title: String, context: Context): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(SERVICE_CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW)
            )
            Notification.Builder(context, SERVICE_CHANNEL_ID)
        } else Notification.Builder(context)
        return builder.setSmallIcon(R.drawable.icon_notification).setContentTitle(title).build()
    }

    private const val SERVICE_CHANNEL_ID = "background"
}
