/*
 * Phone number entry step with an optional placeholder and next step id; contextKey names its
 * context entry, and the non-null tracking model is fixed at construction under a
 * title-and-progress header.
 */
package com.elrefen.support.supportflow.ui.model

data class PhoneNumberSupportFlowStepViewModel(val placeholder: String?,
                                               val contextKey: String,
                                               val nextStepId: String?,
                                               val eventTrackingViewModel: SupportFlowEventTrackingViewModel,
                                               override val stepTitle: String,
                                               override val isFirstStep: Boolean
) : SupportFlowStepViewModel(stepTitle, isFirstStep, HeaderState.TITLE_AND_PROGRESS)
