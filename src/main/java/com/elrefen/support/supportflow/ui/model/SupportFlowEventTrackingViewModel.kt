package com.elrefen.support.supportflow.ui.model

import java.io.Serializable

/** The analytics event a step or option reports: its screen, category, action and label. */
data class SupportFlowEventTrackingViewModel(
    val screenName: String,
    val category: String,
    var action: String,
    var label: String?
) : Serializable
