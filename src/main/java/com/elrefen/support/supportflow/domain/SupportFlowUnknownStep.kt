/*
 * Step whose fields all default, so SupportFlowUnknownStep() yields title "unknown", maxSteps 0
 * and null tracking.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

data class SupportFlowUnknownStep(
    val title: String = "unknown",
    override val maxSteps: Int = 0,
    override val eventTracking: SupportFlowTrackingData? = null
) : SupportFlowStep()
