/*
 * Step built around a phone number, with a hidden header and isFirstStep fixed to false.
 */
package com.elrefen.support.supportflow.ui.model

data class MissingContactInfoSupportFlowStepViewModel(
        val phoneNumber: String,
        val eventTrackingViewModel: SupportFlowEventTrackingViewModel,
        override val stepTitle: String
) : SupportFlowStepViewModel(stepTitle, false, HeaderState.INVISIBLE)
