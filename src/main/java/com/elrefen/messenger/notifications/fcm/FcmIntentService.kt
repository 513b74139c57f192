/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and passes them to handlers fetched
 * in onCreate from the application's injection component. If that component is null, both handlers
 * stay null, and later messages and tokens are dropped without error. A received message is not
 * processed on the callback; it is wrapped in an FcmPushHandlerTask and submitted to the push
 * handler's job dispatcher under the push-handling job config.
 */
package com.elrefen.messenger.notifications.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.MessengerApplication
import unnamed.FcmPushHandlerTask
import unnamed.PushHandler
import unnamed.TokenHandler

class FcmIntentService : FirebaseMessagingService() {

    private var pushHandler: PushHandler? = null

    private var tokenHandler: TokenHandler? = null

    override fun onCreate() {
        logDebug("onCreate - start")
        super.onCreate()
        logDebug("onCreate - buildInjectionComponentAndInject")
        val injectionComponent = (applicationContext as MessengerApplication).injectionComponent
        logDebug("buildInjectionComponentAndInject $injectionComponent")
        // Both handlers are filled only here, so every later callback depends on the component
        // being present when the service is created.
        injectionComponent?.let {
            pushHandler = it.appComponent.pushHandlerProvider.get()
            tokenHandler = it.appComponent.tokenHandler()
        }
        logDebug("onCreate - end")
    }

    override fun onDestroy() {
        logDebug("onDestroy")
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        pushHandler?.let { handler ->
            Logger.d("FcmPushHandler", "Push message received: " + message.data)
            handler.jobDispatcher.submit(JobConfig.PUSH_HANDLING, FcmPushHandlerTask(handler, message))
        }
    }

    override fun onNewToken(token: String) {
        logDebug("onNewToken ", token)
        tokenHandler?.let { handler ->
            if (handler.uploadRequired.get()) {
                handler.tokenUploader.upload(true)
                return
            }
            handler.currentUserReceiver.onNewToken()
        }
    }

    private companion object {
        fun logDebug(format: String, vararg args: Any) =
            Logger.d("FcmIntentService", format.format(args))
    }
}
