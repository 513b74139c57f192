package unnamed

import com.elrefen.web.bridge.Message

/**
 * Base of the bridge handlers that answer a page's message at once: [handle] sends back the
 * answer (a response or an error) that [handleSync] builds.
 */
abstract class SyncMessageHandler<T>(private val responder: Responder) : MessageHandler<T> {

    abstract fun handleSync(message: Message<T>): Message<*>

    override fun handle(message: Message<T>) {
        responder.send(handleSync(message))
    }
}
