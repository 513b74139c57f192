/*
 * Step data holding a title and a phone number, plus the overridden maxSteps and eventTracking
 * values.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

data class SupportFlowMissingContactInfoStep(
    val title: String,
    override val maxSteps: Int,
    override val eventTracking: SupportFlowTrackingData,
    val phoneNumber: String
) : SupportFlowStep()
