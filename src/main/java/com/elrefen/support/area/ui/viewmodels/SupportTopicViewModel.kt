package com.elrefen.support.area.ui.viewmodels

import com.elrefen.support.area.data.DiagnosticWorkflowData
import java.io.Serializable

/**
 * Subtopics nest this same type, so the whole tree serializes together. A topic with a diagnostic
 * workflow opens the diagnostic confirmation screen, which reads its id, codename and workflow.
 */
data class SupportTopicViewModel(
    val title: String,
    val url: String?,
    val category: String?,
    val subtopics: ArrayList<SupportTopicViewModel>,
    val id: String? = null,
    val codename: String? = null,
    val diagnosticWorkflowData: DiagnosticWorkflowData? = null
) : Serializable
