/*
 * Step data that carries an existing Ticket and a title, alongside the overridden maxSteps and
 * eventTracking values.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData
import com.elrefen.support.ticketing.domain.Ticket

data class SupportFlowDuplicatedTicketStep(
    val title: String,
    override val maxSteps: Int,
    override val eventTracking: SupportFlowTrackingData,
    val ticket: Ticket
) : SupportFlowStep()
