/*
 * Switch step carrying a contextKey and a list of SwitchCase entries, with eventTracking still
 * allowed to be null.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

import unnamed.SwitchCase

data class SupportFlowSwitchStep(
    val title: String,
    override val maxSteps: Int,
    override val eventTracking: SupportFlowTrackingData?,
    val contextKey: String,
    val cases: List<SwitchCase>
) : SupportFlowStep()
