/*
 * Starting step whose fields all have defaults except loadingMessage, which must be passed even
 * when null.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

data class SupportFlowStartingStep(
    val title: String = "",
    override val maxSteps: Int = 0,
    override val eventTracking: SupportFlowTrackingData? = null,
    val loadingMessage: String?
) : SupportFlowStep()
