package unnamed

import com.elrefen.web.bridge.Message

/**
 * Handles the messages of one payload type that a web page sends over the bridge.
 */
interface MessageHandler<T> {
    fun handle(message: Message<T>)
}
