/*
 * Error whose only input is its message; the category is fixed to Generic, and Moshi generates an
 * adapter for it.
 */
package com.elrefen.assistant.data.model.exceptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType

@JsonClass(generateAdapter = true)
class AssistantGenericError(@Json(name = "message") message: String?) : AssistantErrorBase(
    type = AssistantExceptionType.Generic,
    message = message
)
