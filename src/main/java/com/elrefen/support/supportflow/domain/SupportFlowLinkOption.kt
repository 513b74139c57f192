/*
 * An option that adds a url and link text, and forwards id, title, triggers, value and tracking
 * unchanged to SupportFlowOption.
 */
package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

class SupportFlowLinkOption(
    id: String,
    title: String,
    val url: String,
    val linkText: String,
    triggers: Pair<String, String>?,
    value: String?,
    eventTracking: SupportFlowTrackingData
) : SupportFlowOption(id, title, triggers, value, eventTracking)
