/*
 * Step view model holding a Ticket, never marked as a first step, with the header fixed to
 * ONLY_TITLE.
 */
package com.elrefen.support.supportflow.ui.model

import com.elrefen.support.ticketing.domain.Ticket

data class DuplicatedTicketSupportFlowStepViewModel(
    val ticket: Ticket,
    val eventTrackingViewModel: SupportFlowEventTrackingViewModel,
    override val stepTitle: String
) : SupportFlowStepViewModel(stepTitle, false, HeaderState.ONLY_TITLE)
