/*
 * Closed set of outcomes a support flow can end on, serializable so they can be passed as
 * serialized values; singleton objects carry no data, while data classes carry a ticket id, link
 * or phone number.
 */
package com.elrefen.support.supportflow.ui.model

import java.io.Serializable

sealed class FinalStepType : Serializable {

    object ExistingIncident : FinalStepType()

    object Success : FinalStepType()

    object Failure : FinalStepType()

    object SupportChat : FinalStepType()

    object NotProductOwner : FinalStepType()

    data class TicketCreatedInfo(val ticketId: String) : FinalStepType()

    data class MobileDataExhausted(val url: String) : FinalStepType()

    data class CallSupport(val supportNumber: String) : FinalStepType()

    /**
     * ticketId is nullable here, unlike TicketCreatedInfo, so a duplicate can be reported without
     * a known id.
     */
    data class DuplicatedTicket(val ticketId: String?) : FinalStepType()
}
