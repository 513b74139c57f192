package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The highway's websocket. connect opens it to the given ws:// address, or to the highway address
 * the endpoint resolver builds from the API domain; every open, message and close is reported on
 * socketState. lock is notified when the socket has finished closing.
 */
class ApiHighwaySocketWrapper(private val client: OkHttpClient, private val endpoint: ApiEndpointResolver) {
    @JvmField
    val lock = Any()

    @Volatile
    var webSocket: WebSocket? = null
        private set

    private val states = Subject<ApiHighwaySocketEvent>()

    val socketState: Observable<ApiHighwaySocketEvent>
        get() = states

    fun connect(url: String) {
        synchronized(lock) {
            if (webSocket != null) return
            webSocket = client.newWebSocket(Request.Builder().url(url).build(), Listener())
        }
    }

    fun connect() = connect(endpoint.description)

    /** Sends one text frame; false when the socket is not open. */
    fun send(text: String): Boolean = webSocket?.send(text) ?: false

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            states.onNext(ApiHighwayConnected)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            states.onNext(ApiHighwayMessage(text))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            closed(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            closed(webSocket)
        }
    }

    private fun closed(socket: WebSocket) {
        synchronized(lock) {
            if (webSocket === socket) webSocket = null
            (lock as Object).notifyAll()
        }
        states.onNext(ApiHighwayDisconnected)
    }
}
