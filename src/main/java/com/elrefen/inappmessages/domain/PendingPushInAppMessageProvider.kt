package com.elrefen.inappmessages.domain

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.inappmessages.domain.model.PushInAppMessageId
import com.elrefen.inappmessages.storage.InAppMessagesStorage
import com.elrefen.inappmessages.storage.PushMessagesDO
import unnamed.DeferredFactory
import unnamed.InAppMessagesKeys
import unnamed.KeyValueStorage
import unnamed.PushInAppTrackingData

/**
 * The push in-app message still waiting to be shown: the first one stored when its push came, which
 * is no longer pending once handed out; none stored is a failure.
 */
class PendingPushInAppMessageProvider(
    private val storage: InAppMessagesStorage,
    private val keyValueStorage: KeyValueStorage,
    private val deferredFactory: DeferredFactory
) {
    operator fun invoke(): PendingPushInAppMessage {
        val deferred = deferredFactory.create<PushInAppMessageId, Unit, Unit>()
        storage.getPushMessages().onDone(ExecutionContext.Background.Io) { messages ->
            val message = messages.firstOrNull()
            if (message != null) {
                keyValueStorage.putValue(InAppMessagesKeys.PUSH_MESSAGES, PushMessagesDO(messages.drop(1)), PushMessagesDO::class.java)
                deferred.resolve(
                    PushInAppMessageId(
                        message.id, message.notificationId, message.notificationTag,
                        PushInAppTrackingData(message.trackingLabel, message.trackingToken)
                    )
                )
            } else {
                deferred.reject(Unit)
            }
        }.onFail(ExecutionContext.Background.Io) { deferred.reject(Unit) }
        return PendingPushInAppMessage(deferred)
    }

    /** The lookup's answer, handed to its callbacks on the main thread. */
    class PendingPushInAppMessage(private val promise: Promise<PushInAppMessageId, Unit, Unit>) {
        fun onComplete(callback: (PushInAppMessageId) -> Unit) {
            promise.onDone(ExecutionContext.Ui.Main, callback)
        }

        fun onFail(callback: (Unit) -> Unit) {
            promise.onFail(ExecutionContext.Ui.Main, callback)
        }
    }
}
