package com.elrefen.support.supportflow.ui.model

import java.io.Serializable

/** An option of a step: its text, the context it adds, the step it leads to and its analytics. */
sealed class SupportFlowOptionViewModel : Serializable {
    abstract val id: Int?
    abstract val text: String
    abstract val context: SupportFlowContext
    abstract val nextStepId: String?
    abstract var eventTrackingViewModel: SupportFlowEventTrackingViewModel?

    data class SimpleSupportFlowOptionViewModel(
        override val id: Int?,
        override val text: String,
        override val context: SupportFlowContext,
        override val nextStepId: String?,
        override var eventTrackingViewModel: SupportFlowEventTrackingViewModel?
    ) : SupportFlowOptionViewModel()

    data class ComplexSupportFlowOptionViewModel(
        override val id: Int?,
        override val text: String,
        val description: String,
        override val context: SupportFlowContext,
        override val nextStepId: String?,
        override var eventTrackingViewModel: SupportFlowEventTrackingViewModel?
    ) : SupportFlowOptionViewModel()

    /** An option that opens its link and ends the flow. */
    data class LinkSupportFlowOptionViewModel(
        override val id: Int?,
        override val text: String,
        val url: String,
        val linkText: String,
        override val context: SupportFlowContext,
        override val nextStepId: String?,
        override var eventTrackingViewModel: SupportFlowEventTrackingViewModel?
    ) : SupportFlowOptionViewModel()
}
