/*
 * Holds a string context map and a multi-selector answer as a request body, passing
 * WorkflowRequest "SupportDiagnostics", "1", "sendMultiSelectorAnswer" and the WorkflowResponseDTO
 * class.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.WorkflowRequest

@JsonClass(generateAdapter = true)
internal class SendMultiSelectorAnswerRequest(
    @Json(name = "context") val context: Map<String, String>,
    @Json(name = "answer") val answer: MultiSelectorAnswerDTO,
) : WorkflowRequest<WorkflowResponseDTO>(
    "SupportDiagnostics",
    "1",
    "sendMultiSelectorAnswer",
    WorkflowResponseDTO::class.java,
)
