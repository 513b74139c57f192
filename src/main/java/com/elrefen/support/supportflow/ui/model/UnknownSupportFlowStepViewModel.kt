package com.elrefen.support.supportflow.ui.model

/** A step the app doesn't know: the screen keeps the current step. */
class UnknownSupportFlowStepViewModel : SupportFlowStepViewModel("", false, HeaderState.INVISIBLE)
