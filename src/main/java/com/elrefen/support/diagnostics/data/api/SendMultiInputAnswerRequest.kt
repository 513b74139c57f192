/*
 * Pairs a string context map with a multi-input answer, and passes D7 three fixed strings plus
 * WorkflowResponseDTO's class.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.D7

@JsonClass(generateAdapter = true)
internal class SendMultiInputAnswerRequest(
  @Json(name = "context") val context: Map<String, String>,
  @Json(name = "answer") val answer: MultiInputAnswerDTO) :
    D7<WorkflowResponseDTO>("SupportDiagnostics", "1", "sendMultiInputAnswer",
        WorkflowResponseDTO::class.java)
