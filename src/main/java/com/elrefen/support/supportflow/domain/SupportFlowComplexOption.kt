/*
 * An option that adds a subtitle and forwards every other constructor value unchanged to
 * SupportFlowOption.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

class SupportFlowComplexOption(
    id: String,
    title: String,
    val subtitle: String,
    triggers: Pair<String, String>?,
    value: String?,
    eventTracking: SupportFlowTrackingData
) : SupportFlowOption(id, title, triggers, value, eventTracking)
