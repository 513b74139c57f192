/*
 * Carries a string-to-string context map and gives ApiRequest the service SupportDiagnostics,
 * version 1, method goNext and the response type WorkflowResponseDTO.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class GoNextRequest(
    @Json(name = "context") val context: Map<String, String>
) : ApiRequest<WorkflowResponseDTO>(
    service = "SupportDiagnostics",
    version = "1",
    method = "goNext",
    responseClass = WorkflowResponseDTO::class.java
)
