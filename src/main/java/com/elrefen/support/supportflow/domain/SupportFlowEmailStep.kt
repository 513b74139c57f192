/*
 * Step data for email entry: an optional placeholder, the context key it uses, and a nullable id
 * of the next step.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

data class SupportFlowEmailStep(
    val title: String,
    override val maxSteps: Int,
    override val eventTracking: SupportFlowTrackingData,
    val placeholder: String?,
    val contextKey: String,
    val nextStepId: String?
) : SupportFlowStep()
