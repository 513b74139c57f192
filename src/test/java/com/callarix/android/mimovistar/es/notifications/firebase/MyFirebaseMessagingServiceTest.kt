/*
 * Hands a Firebase messaging event intent straight to the messaging service and reads back the
 * notification posted under NotificationHelper.NOTIFICATION_ID. The content text must be the push
 * text. The intent it opens must carry the params unchanged and an ORIGIN_KEY of
 * ORIGIN_NOTIFICATION.
 */
package com.callarix.android.mimovistar.es.notifications.firebase

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.callarix.android.mimovistar.es.notifications.NotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun aPushIsShownAsANotificationThatOpensTheAppMarkedAsFromANotification() {
        val push = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("text", "Tu factura ya está disponible")
            .putExtra("params", "{\"action\":\"5\"}")
            .putExtra("ORIGIN_KEY", "somewhere else")

        Robolectric.buildService(MyFirebaseMessagingService::class.java, push).create().startCommand(0, 1)

        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(NotificationHelper.NOTIFICATION_ID)
        assertEquals("Tu factura ya está disponible", shadowOf(notification).contentText.toString())
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("ORIGIN_NOTIFICATION", opened.getStringExtra("ORIGIN_KEY"))
        // The params JSON must arrive as the same string, with its escaped quotes intact.
        assertEquals("{\"action\":\"5\"}", opened.getStringExtra("params"))
    }
}
