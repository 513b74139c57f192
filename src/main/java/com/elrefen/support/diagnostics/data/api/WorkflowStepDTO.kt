/*
 * Declares the sealed base for workflow steps in API responses, along with the wire strings that
 * name each step content type, including an unknown fallback.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json

sealed class WorkflowStepDTO(@Json(name = "type") type: String) {
  /**
   * value is the string form of each content type; the empty companion gives a receiver for
   * companion extension functions.
   */
  enum class ContentType(val value: String) {
    SINGLE_SELECTOR_STEP_CONTENT_TYPE("singleSelector"),

    DROPDOWN_STEP_CONTENT_TYPE("dropdown"),

    MULTI_SELECTOR_STEP_CONTENT_TYPE("multiSelector"),

    SINGLE_INPUT_STEP_CONTENT_TYPE("singleInput"),

    MULTI_INPUT_STEP_CONTENT_TYPE("multiInput"),

    INFO_STEP_CONTENT_TYPE("info"),

    WAIT_STEP_CONTENT_TYPE("wait"),

    FINAL_STEP_CONTENT_TYPE("final"),

    UNKNOWN_STEP_CONTENT_TYPE("unknown");

    companion object
  }
}
