package com.elrefen.liveperson

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ApiResult
import unnamed.LivePersonError

/**
 * The LivePerson chat of the app: its client is initialised once the main screen starts.
 */
class LivePerson(@JvmField val client: Client) {
    /**
     * The messaging client; the chat engine is outside this app, so initialising only marks it
     * ready.
     */
    class Client {
        @Volatile
        var initialized = false
            private set

        suspend fun initialize() {
            initialized = true
        }
    }

    /**
     * Whether the chat is on: it is once the client has been initialised.
     */
    inner class Enabled {
        fun isEnabled(): Boolean = client.initialized
    }

    @JvmField
    val isLivePersonEnabled = Enabled()

    @JvmField
    val livePersonSdk = LivePersonSdk()

    private val errors = MutableSharedFlow<LivePersonError>()

    /**
     * The chat's errors as the engine reports them.
     */
    fun getError(): Flow<LivePersonError> = errors

    /**
     * The engine's conversation screen.
     */
    suspend fun getConversationFragment(conversationId: String?): ApiResult<LivePersonError, Fragment> =
        ApiResult.Success(livePersonSdk.conversationFragment())
}
