package unnamed

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.domain.model.AssistantState

/**
 * The assistant screen's analytics under one event name: the screen opened or restored (track),
 * each state the screen enters or leaves, and how each response or error shown answered its request.
 */
class StateTracker(private val analytics: AnalyticsTracker, private val event: String) {
    fun track() = analytics.track(TrackingEvent("assistant", event))

    fun track(state: AssistantState) = analytics.track(TrackingEvent("assistant", event, state.javaClass.simpleName))

    fun exit(state: AssistantState) = analytics.track(TrackingEvent("assistant_state_exit", event, state.javaClass.simpleName))

    fun positiveResponse(response: AssistantConversationResponse, request: AssistantRequest) = trackResponse("positive")

    fun negativeResponse(response: AssistantConversationResponse, request: AssistantRequest) = trackResponse("negative")

    fun unknownResponse(response: AssistantConversationResponse, request: AssistantRequest) = trackResponse("unknown")

    fun errorResponse(error: AssistantError, request: AssistantRequest) = trackResponse("error")

    private fun trackResponse(result: String) =
        analytics.track(TrackingEvent("assistant_response", event, result))
}
