/*
 * Request for starting a workflow with a workflow id, session id and string-to-string initial
 * context, passed to WorkflowRequest together with StartWorkflowResponseDTO as its response class.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.WorkflowRequest

@JsonClass(generateAdapter = true)
public class StartWorkflowRequest(
  @Json(name = "workflowId")
  val workflowId: String,
  @Json(name = "sessionId")
  val sessionId: String,
  @Json(name = "initialContext")
  val initialContext: Map<String, String>
) : WorkflowRequest<StartWorkflowResponseDTO>(
  "SupportDiagnostics",
  "1",
  "startWorkflow",
  StartWorkflowResponseDTO::class.java
)
