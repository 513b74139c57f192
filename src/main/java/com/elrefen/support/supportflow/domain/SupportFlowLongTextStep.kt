/*
 * Step data for free-text input: placeholder, button text, context key, a minimum length and an
 * optional maximum length. Its eventTracking may be null.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

data class SupportFlowLongTextStep(
    val title: String,
    override val maxSteps: Int,
    override val eventTracking: SupportFlowTrackingData?,
    val placeholder: String?,
    val buttonText: String,
    val contextKey: String,
    val minLength: Int,
    val maxLength: Int?,
    val nextStepId: String?
) : SupportFlowStep()
