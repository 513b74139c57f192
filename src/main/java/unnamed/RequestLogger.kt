package unnamed

import com.elrefen.commons.log.Logger

/**
 * Logs the requests the client sends.
 */
class RequestLogger {
    fun log(message: String) {
        Logger.d("ApiClient", message)
    }
}
