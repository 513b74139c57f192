package com.elrefen.support.supportflow.domain

import com.elrefen.support.supportflow.data.SupportFlowTrackingData

import unnamed.Converter

/**
 * Adds nothing to SupportFlowOption; every constructor argument passes through unchanged, and all
 * but title may be null.
 */
class SupportFlowSimpleOption(
    context: String?,
    title: String,
    descriptionProvider: Converter<String, String>?,
    description: String?,
    eventTracking: SupportFlowTrackingData?
) : SupportFlowOption(
    context,
    title,
    descriptionProvider,
    description,
    eventTracking
)
