/*
 * Turns each incoming notification intent into a RemoteMessage built from its extras and passes
 * that message to NotificationHelper for display. onMessageReceived only logs.
 */
package com.callarix.android.mimovistar.es.notifications.firebase

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.callarix.android.mimovistar.es.utils.Logger
import com.callarix.android.mimovistar.es.notifications.NotificationHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        Logger.log("onMessageReceived")


    }

    override fun handleIntent(intent: Intent) {
        Logger.log("Notification received:")

        // An intent without extras is ignored, and no notification is shown.
        if(intent.extras != null) {
            val builder = RemoteMessage.Builder("me")

            for (key in intent.extras!!.keySet()) {
                // Null values are skipped. Every other value is stored as its toString text, so
                // non-String extras are kept too.
                if(intent.extras!!.get(key) != null) {
                    builder.addData(key, intent.extras!!.get(key)!!.toString())
                    Logger.log("$key : ${intent.extras!!.getString(key)}")
                }
            }


            // Every built message carries this ORIGIN_KEY entry, whatever extras arrived.
            builder.addData("ORIGIN_KEY", "ORIGIN_NOTIFICATION")
            val message = builder.build()

            NotificationHelper.showNotification(message, applicationContext)
        }
    }

}
