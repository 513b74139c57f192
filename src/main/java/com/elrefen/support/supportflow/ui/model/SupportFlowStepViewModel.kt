package com.elrefen.support.supportflow.ui.model

import java.io.Serializable

/**
 * What the support flow screen shows for one step: its title, whether it is the flow's first step,
 * and which header (title, progress) shows above it.
 */
abstract class SupportFlowStepViewModel(
    open val stepTitle: String,
    open val isFirstStep: Boolean,
    open val headerState: HeaderState
) : Serializable
