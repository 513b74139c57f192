package unnamed

import com.elrefen.assistant.domain.model.AssistantState

/**
 * The assistant screen's analytics under one event name: the screen opened or restored (track),
 * and each state the screen enters or leaves.
 */
class StateTracker(private val analytics: AnalyticsTracker, private val event: String) {
    fun track() = analytics.track(TrackingEvent("assistant", event))

    fun track(state: AssistantState) = analytics.track(TrackingEvent("assistant", event, state.javaClass.simpleName))

    fun exit(state: AssistantState) = analytics.track(TrackingEvent("assistant_state_exit", event, state.javaClass.simpleName))
}
