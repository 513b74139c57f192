/*
 * Replies to a bridge message with remote config values, read from the provider's config
 * observable on the Android main thread with consecutive equal configs dropped. Errors go back as
 * an INTERNAL_ERROR message, using a fixed text when the exception carries none; the subscriber's
 * own error callback then does nothing.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.remoteconfig.domain.RemoteConfigBL
import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.RemoteConfigResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.ApiProvider
import unnamed.MessageHandler
import unnamed.Responder

class GetRemoteConfigMessageHandler(
    private val responder: Responder,
    private val remoteConfigProvider: ApiProvider
) : MessageHandler<Empty> {

    /**
     * Kept as a member; handle uses its own local reference for each message's subscription.
     */
    private lateinit var disposable: Disposable

    override fun handle(message: Message<Empty>) {
        // This is local so the onNext lambda can dispose of the subscription that delivered the
        // value, leaving other messages' subscriptions untouched.
        lateinit var disposable: Disposable
        val remoteConfigBL = remoteConfigProvider.value as RemoteConfigBL
        val remoteConfig =
            remoteConfigBL.configObservable.observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()

        disposable = remoteConfig.doOnError { e ->
            responder.send(
                message.createError(
                    ErrorType.INTERNAL_ERROR,
                    e.message ?: "Unexpected Error"
                )
            )
        }.subscribe({
            // Only the first emitted config is sent back
            disposable.dispose()
            responder.send(message.createResponse(RemoteConfigResponse(it.values)))
        }, { })
    }
}
