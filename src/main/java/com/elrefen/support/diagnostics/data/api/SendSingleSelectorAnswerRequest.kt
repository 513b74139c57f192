/*
 * Holds a string context map and a single-selector answer as a request body, passing
 * WorkflowRequest "SupportDiagnostics", "1", "sendSingleSelectorAnswer" and WorkflowResponseDTO's
 * class.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.WorkflowRequest

@JsonClass(generateAdapter = true)
class SendSingleSelectorAnswerRequest(
    @Json(name = "context") val context: Map<String, String>,
    @Json(name = "answer") val answer: SingleSelectorAnswerDTO,
) : WorkflowRequest<WorkflowResponseDTO>(
    "SupportDiagnostics",
    "1",
    "sendSingleSelectorAnswer",
    WorkflowResponseDTO::class.java,
)
