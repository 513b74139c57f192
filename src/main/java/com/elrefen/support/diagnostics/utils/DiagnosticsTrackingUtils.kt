/*
 * Builds the analytics data for the automatic diagnosis flow. It makes a tracking model for the
 * primary button, attaches answer-tap tracking to an option, and maps a DiagnosticOutcome to the
 * Screen to report. All tracking uses the same "auto_diagnosing" category.
 */
package com.elrefen.support.diagnostics.utils

import com.elrefen.commons.analytics.Screen
import com.elrefen.support.diagnostics.data.FailureReasonData
import com.elrefen.support.diagnostics.domain.ScalationType
import com.elrefen.support.supportflow.ui.model.SupportFlowEventTrackingViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowOptionViewModel
import unnamed.DiagnosticOutcome

/**
 * The title doubles as the screen name, and no label is sent.
 */
fun createDiagnosingTracking(title: String) =
    SupportFlowEventTrackingViewModel(
        screenName = title,
        category = SCREEN_TYPE_AUTO_DIAGNOSING,
        action = EVENT_ELEMENT,
        label = null
    )

/**
 * Replaces any tracking already on the option; the option's own text becomes the label, so each
 * answer is told apart by its wording.
 */
fun SupportFlowOptionViewModel.setAnswerTracking(screenNameViewModel: String) {
    eventTrackingViewModel = SupportFlowEventTrackingViewModel(
        screenNameViewModel,
        SCREEN_TYPE_AUTO_DIAGNOSING,
        ANSWER_TAP_EVENT_ELEMENT,
        text
    )
}

/**
 * success is checked first, so a successful outcome reports DIAGNOSTICS_SUCCESS even if it carries
 * a failure. Example: success false, failure null and scalation TICKET_CREATED gives
 * DIAGNOSTICS_SCALED_TO_TICKET.
 */
fun DiagnosticOutcome.resolveScreen(): Screen = when {
    success -> Screen.DIAGNOSTICS_SUCCESS
    // Without a failure reason the screen depends on how the issue was escalated
    else -> when (failure?.reason) {
        FailureReasonData.SHOULD_CALL_SUPPORT -> Screen.DIAGNOSTICS_FAILED_CALL_SUPPORT
        FailureReasonData.MOBILE_DATA_EXHAUSTED -> Screen.DIAGNOSTICS_FAILED_MOBILE_DATA_EXHAUSTED
        FailureReasonData.NOT_PRODUCT_OWNER -> Screen.DIAGNOSTICS_FAILED_NOT_ACCOUNT_HOLDER
        FailureReasonData.EXISTING_INCIDENT -> Screen.DIAGNOSTICS_FAILED_KNOWN_INCIDENT
        FailureReasonData.TICKET_DUPLICATED -> Screen.DIAGNOSTICS_FAILED_DUPLICATED_ISSUE
        // UNKNOWN and the NONE escalation both end on the same dead-end screen.
        FailureReasonData.UNKNOWN -> Screen.DIAGNOSTICS_DEAD_END
        // The null branch covers both an absent failure and a failure with no reason. Both when
        // expressions list every case, so adding a new enum value stops compilation until it is
        // mapped.
        null -> when (scalation) {
            ScalationType.SUPPORT_CHAT -> Screen.DIAGNOSTICS_SCALED_TO_SUPPORT_CHAT
            ScalationType.TICKET_CREATED -> Screen.DIAGNOSTICS_SCALED_TO_TICKET
            ScalationType.NONE -> Screen.DIAGNOSTICS_DEAD_END
        }
    }
}

private const val SCREEN_TYPE_AUTO_DIAGNOSING = "auto_diagnosing"
private const val EVENT_ELEMENT = "primary_button_tapped"
private const val ANSWER_TAP_EVENT_ELEMENT = "answer_tapped"
