/*
 * Step data listing SupportFlowOption choices under a title; its eventTracking is nullable.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

data class SupportFlowOptionsStep(
    val title: String,
    override val maxSteps: Int,
    override val eventTracking: SupportFlowTrackingData?,
    val options: List<SupportFlowOption>
) : SupportFlowStep()
