package com.elrefen.support.chat.data

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.support.chat.data.api.SupportChatApiClient

/** The support chat's state, and the API client that starts its conversation. */
class SupportChatStateRepository(@JvmField val apiClient: SupportChatApiClient) {
    @JvmField
    val supportChatState = SupportChatState()

    /** The state the chat shows: whether its conversation was started. */
    var state = SupportChatState()
        private set

    private val states = io.reactivex.subjects.BehaviorSubject.create<SupportChatState>().apply { onNext(state) }

    /** The state now and each state after it. */
    fun getConversationState(): io.reactivex.Observable<SupportChatState> = states

    fun createCurrentState(): SupportChatState = SupportChatState(started = state.started)

    fun updateState(newState: SupportChatState) {
        state = newState
        states.onNext(newState)
    }

    fun updateToNotStartedState() = updateState(SupportChatState(started = false))

    /** The chat feature's status from the API: its status named as a value (any case); another name is not available. */
    fun getSupportChatStatusFromApi(): Promise<SupportFeatureStatusData, SupportChatError, Unit> =
        apiClient.getSupportChatStatus().map(ExecutionContext.DIRECT) { response ->
            SupportFeatureStatusData.values().firstOrNull { it.name.equals(response.status, ignoreCase = true) }
                ?: SupportFeatureStatusData.NOT_AVAILABLE
        }
}

/** A start waits for its first result while startInProgress is set. */
class SupportChatState(@JvmField var startInProgress: Boolean = false, @JvmField val started: Boolean = false)
