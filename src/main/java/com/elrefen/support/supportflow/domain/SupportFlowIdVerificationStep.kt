/*
 * Step data for identity verification: two context keys, a flag marking the step as mandatory, and
 * a nullable id of the next step.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

data class SupportFlowIdVerificationStep(
    val title: String,
    override val maxSteps: Int,
    override val eventTracking: SupportFlowTrackingData,
    val idContextKey: String,
    val checkContextKey: String,
    val isMandatory: Boolean,
    val nextStepId: String?
) : SupportFlowStep()
