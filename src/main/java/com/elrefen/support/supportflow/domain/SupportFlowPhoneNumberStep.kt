/*
 * Phone number entry step; it narrows eventTracking to non-null, while placeholder and nextStepId
 * may be null.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

data class SupportFlowPhoneNumberStep(
    val title: String,
    override val maxSteps: Int,
    override val eventTracking: SupportFlowTrackingData,
    val placeholder: String?,
    val contextKey: String,
    val nextStepId: String?
) : SupportFlowStep()
