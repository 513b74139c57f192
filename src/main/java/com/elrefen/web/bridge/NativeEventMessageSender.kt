/*
 * Sends a native event to the web side and returns a promise that resolves with the web's chosen
 * action, or with the default action if no reply comes before the timeout. The semaphore allows
 * only one event in flight, so a second call blocks until the first settles. Replies reach handle,
 * which finds the pending callback by message id.
 */
package com.elrefen.web.bridge

import android.os.Handler
import com.elrefen.deferred.Promise
import java.util.concurrent.Semaphore
import unnamed.DeferredFactory
import unnamed.MessageHandler
import unnamed.MessageIdProvider
import unnamed.ResponseSender
import unnamed.TimeProvider

class NativeEventMessageSender(
  private val webMessageSender: ResponseSender,
  private val handler: Handler,
  private val deferredFactory: DeferredFactory,
  private val messageIdProvider: MessageIdProvider,
  private val timeProvider: TimeProvider
) : MessageHandler<NativeEventResponse> {
  private val callbacks = mutableMapOf<String, (action: NativeEventResponseAction?) -> Unit>()
  private val lock = Semaphore(1)

  /**
   * Locks the same monitor as the callback, so lookup and removal cannot interleave.
   */
  @Synchronized
  override fun handle(message: Message<NativeEventResponse>) {
    // Unknown or already-settled ids do nothing; a reply without payload or action resolves to
    // DEFAULT.
    callbacks[message.id]?.invoke(message.payload?.action)
  }

  fun sendNativeEvent(eventType: NativeEventType): Promise<NativeEventResponseAction, Unit, Unit> {
    // Held until the web answers or the timeout fires; released by the callback.
    lock.acquireUninterruptibly()

    val callbackDeferred = deferredFactory.create()
    val messageId = messageIdProvider.next()
    // Runs once from the web reply and once from the timeout; only the first call resolves and
    // releases the lock.
    val callback: (action: NativeEventResponseAction?) -> Unit = {
      synchronized(this) {
        if (callbackDeferred.isPending()) {
          try {
            callbackDeferred.resolve(it ?: NativeEventResponseAction.DEFAULT)
            // The message id is the timeout's token, so only this event's timeout is cancelled.
            handler.removeCallbacksAndMessages(messageId)
            callbacks.remove(messageId)
          } finally {
            lock.release()
          }
        }
      }
    }
    // Registered before sending, so a fast reply finds its callback.
    synchronized(this) { callbacks[messageId] = callback }
    webMessageSender.send(
       Message(
          methodId = MessageType.NATIVE_EVENT.methodId,
          id = messageId,
          payload = NativeEvent(eventType = eventType)))

    // Sent at uptime 1000, the timeout fires at 1200.
    handler.postAtTime({ callback.invoke(null) }, messageId, timeProvider.uptimeMillis() + WEB_EVENT_TIMEOUT_MS)

    return callbackDeferred
  }

  companion object {
    private const val WEB_EVENT_TIMEOUT_MS = 200L
  }
}
