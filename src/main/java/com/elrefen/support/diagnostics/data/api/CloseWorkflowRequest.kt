/*
 * Moshi request body carrying one string-to-string context map, which passes three fixed strings
 * and requiresAuth = true to the BaseRequest constructor.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.BaseRequest

@JsonClass(generateAdapter = true)
class CloseWorkflowRequest(
    @Json(name = "context") val context: Map<String, String>
) : BaseRequest(
    "SupportDiagnostics",
    "1",
    "closeWorkflow",
    requiresAuth = true
)
