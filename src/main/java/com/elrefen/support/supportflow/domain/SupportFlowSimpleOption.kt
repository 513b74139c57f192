package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

/**
 * Adds nothing to SupportFlowOption; every constructor argument passes through unchanged.
 */
class SupportFlowSimpleOption(
    id: String,
    title: String,
    triggers: Pair<String, String>?,
    value: String?,
    eventTracking: SupportFlowTrackingData?
) : SupportFlowOption(
    id,
    title,
    triggers,
    value,
    eventTracking
)
