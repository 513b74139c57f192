/*
 * Holds a title, a TicketDTO and tracking data, all non-null, and passes
 * StepType.DUPLICATED_STEP_TYPE.value to the SupportFlowStepDTO constructor.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.support.ticketing.data.api.TicketDTO

@JsonClass(generateAdapter = true)
data class SupportFlowDuplicatedStepDTO(
    @Json(name = "title")
    val title: String,
    @Json(name = "ticket")
    val ticket: TicketDTO,
    @Json(name = "eventTracking")
    val eventTracking: SupportFlowTrackingDTO
) : SupportFlowStepDTO(SupportFlowStepDTO.StepType.DUPLICATED_STEP_TYPE.value)
