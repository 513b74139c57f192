/*
 * Loads the support flow of a type as a promise. A flow in the holder with the same flow type key
 * answers at once. Otherwise the backend is asked, and two handlers on the background context
 * settle the deferred.
 */
package com.elrefen.support.supportflow.data

import com.elrefen.deferred.Deferred2
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.support.supportflow.data.api.SupportFlowApiClient
import com.elrefen.support.supportflow.data.api.SupportFlowStepDTO
import com.elrefen.support.supportflow.domain.SupportFlowType
import com.elrefen.support.supportflow.ui.model.PrefilledSelections
import unnamed.SupportFlow

/**
 * The support flow of a type: asked from the backend the first time, then the flow kept in the
 * holder (a flow with steps only).
 */
class SupportFlowDataSource(private val apiClient: SupportFlowApiClient) {

    /** The last flow loaded with steps. */
    class Holder {
        var flow: SupportFlow? = null
    }

    val holder = Holder()

    fun load(type: SupportFlowType, preFilledSelections: PrefilledSelections): Promise<SupportFlow, SupportFlowError, Unit> {
        val deferred = Deferred2<SupportFlow, SupportFlowError, Unit>()
        val cached = holder.flow
        // A cached flow is reused whatever the prefilled selections are; only its flow type key
        // must match.
        if (cached != null && cached.flowTypeKey == type.flowTypeKey) return deferred.resolve(cached)
        // Ticketing sends only the selections' values as a list, while the chat flow sends the
        // whole key-to-value map.
        val request = when (type) {
            SupportFlowType.TICKETING_FLOW ->
                apiClient.getTicketingFlow(SUPPORTED_STEP_TYPES, preFilledSelections.selections.values.toList())
            SupportFlowType.START_SUPPORT_CHAT_FLOW -> apiClient.getChatFlow(SUPPORTED_STEP_TYPES, preFilledSelections.selections)
        }
        request.onDone(ExecutionContext.Background.Default, SupportFlowResponseHandler(type, this, deferred))
            .onFail(ExecutionContext.Background.Default, SupportFlowErrorHandler(deferred))
        return deferred
    }

    private companion object {
        /**
         * Every step type except UNKNOWN, as its value string, computed once and sent with each
         * request.
         */
        val SUPPORTED_STEP_TYPES = SupportFlowStepDTO.StepType.values()
            .filter { it != SupportFlowStepDTO.StepType.UNKNOWN }
            .map { it.value }
    }
}
