/*
 * Talks to a Direct Line endpoint over HTTP and a websocket. post builds each call as
 * baseUrl/v3/directline/<path> with the bearer token from setToken. It runs the call synchronously
 * inside an Observable2 and emits the body parsed by the shared Gson, whose ActivityDeserializer
 * handles Activity values. postActivity wraps the message and conversationUpdate activities in a
 * JSON map carrying the user id from setUserId. connect keeps the socket it opens in webSocket,
 * which disconnect closes.
 */
package unnamed

import com.elrefen.assistant.data.json.ActivityDeserializer
import com.elrefen.directline.api.SocketEvent
import com.elrefen.directline.model.Activity
import com.elrefen.directline.model.ActivitySet
import com.elrefen.directline.model.Conversation
import com.elrefen.directline.model.PostActivityResponse
import com.elrefen.directline.model.channeldata.request.RequestChannelData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The Direct Line 3.0 client of the assistant (DirectLineRepository's calls): starts a
 * conversation, posts the user's activities, and opens the conversation's websocket, which
 * delivers the bot's activity sets. baseUrl is the conversation config's directLineApisEndpoint.
 */
class DirectLineClient(private val baseUrl: String, private val okHttpClient: OkHttpClient) {
    /**
     * Volatile, so a value set on one thread is seen by requests built on another.
     */
    @Volatile
    private var token: String? = null
    @Volatile
    private var userId: String? = null
    @Volatile
    private var webSocket: WebSocket? = null
    private val gson: Gson = GsonBuilder().registerTypeAdapter(Activity::class.java, ActivityDeserializer()).create()

    fun setToken(token: String) {
        this.token = token
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun startConversation(): Observable2<Conversation> = post("conversations", "", Conversation::class.java)

    fun sendTextMessage(conversationId: String, text: String?, channelData: RequestChannelData): Observable2<PostActivityResponse> =
        postActivity(conversationId, "message", text, channelData)

    fun sendConversationUpdate(conversationId: String, text: String?, channelData: RequestChannelData): Observable2<PostActivityResponse> =
        postActivity(conversationId, "conversationUpdate", text, channelData)

    /**
     * The conversation's stream: SOCKET_OPENED once open, then each activity set; a failed
     * socket ends it with the error.
     */
    fun connect(conversation: Conversation): Observable2<ApiResult<SocketEvent, ActivitySet>> = Observable2 { down ->
        val request = Request.Builder().url(conversation.streamUrl!!).build()
        // Each connect replaces the stored socket, so only the latest one is reachable from
        // disconnect.
        webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            // The open event comes through as ApiResult.Error carrying SOCKET_OPENED, so
            // subscribers tell socket events from activity sets by that case.
            override fun onOpen(webSocket: WebSocket, response: Response) =
                down.onNext(ApiResult.Error(SocketEvent.SOCKET_OPENED))

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Direct Line keeps the socket alive with empty messages.
                if (text.isNotBlank()) {
                    // Each non-blank frame is parsed as one whole ActivitySet.
                    down.onNext(ApiResult.Success(gson.fromJson(text, ActivitySet::class.java)))
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = down.onComplete()

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = down.onError(t)
        })
    }

    fun disconnect() {
        // Code 1000 is the WebSocket normal-closure status; clearing the field makes a repeated
        // disconnect do nothing.
        webSocket?.close(1000, null)
        webSocket = null
    }

    private fun postActivity(conversationId: String, type: String, text: String?, channelData: RequestChannelData): Observable2<PostActivityResponse> {
        // For type "message" and text "hi", this serialises to an object holding type, from.id
        // (the stored user id), text and channelData.
        val activity = mapOf("type" to type, "from" to mapOf("id" to userId), "text" to text, "channelData" to channelData)
        return post("conversations/$conversationId/activities", gson.toJson(activity), PostActivityResponse::class.java)
    }

    private fun <T> post(path: String, body: String, type: Class<T>): Observable2<T> = Observable2 { down ->
        val request = Request.Builder()
            .url("$baseUrl/v3/directline/$path")
            .header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response once it is read; a non-success status throws HttpStatusException
        // with the status message and code before anything is emitted.
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw HttpStatusException(response.message, response.code, null)
            }
            // The body is read as one string and parsed into the requested class, and the stream
            // completes after this single value.
            down.onNext(gson.fromJson(response.body!!.string(), type))
            down.onComplete()
        }
    }
}
