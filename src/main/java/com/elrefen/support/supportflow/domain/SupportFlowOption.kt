package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData
import java.io.Serializable

/**
 * An option of an options step: its text, the context pair choosing it adds, and the step it leads
 * to (none when it ends the flow).
 */
sealed class SupportFlowOption(
    val id: String,
    val text: String,
    val contextPair: Pair<String, String>?,
    val nextStepId: String?,
    val eventTracking: SupportFlowTrackingData?
) : Serializable
