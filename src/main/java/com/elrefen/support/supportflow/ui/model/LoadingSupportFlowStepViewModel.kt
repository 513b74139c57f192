/*
 * Placeholder step with a hidden header, never marked first, and a title defaulting to empty.
 */
package com.elrefen.support.supportflow.ui.model

data class LoadingSupportFlowStepViewModel(
        override val stepTitle: String = ""
) : SupportFlowStepViewModel(stepTitle, false, HeaderState.INVISIBLE)
