package com.elrefen.support.diagnostics.utils

import com.elrefen.support.supportflow.ui.model.SupportFlowEventTrackingViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowOptionViewModel

fun SupportFlowEventTrackingViewModel.applyDefaultLabel(defaultLabel: String) {
    // A label that is already set is kept; the default only fills an empty slot.
    if (label == null) {
        label = defaultLabel
    }
}

fun buildTrackingForSelectedValues(
    selectedValues: List<SupportFlowOptionViewModel.SimpleSupportFlowOptionViewModel>
): SupportFlowEventTrackingViewModel? {
    // For example, titles "Yes" and "No" give the label "Yes|No".
    val trackingLabel =
        selectedValues.joinToString(separator = "|") { simpleViewModel -> simpleViewModel.text }
    // first() throws NoSuchElementException on an empty list. Only the first option's tracking
    // object is used.
    val eventTracking = selectedValues.first().eventTrackingViewModel
    // This changes the first option's existing tracking object in place. It returns null when that
    // option has no tracking.
    return eventTracking?.apply {
        this.label = trackingLabel
    }
}
