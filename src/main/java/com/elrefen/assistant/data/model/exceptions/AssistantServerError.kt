/*
 * Server error that records which kind of request failed, defaulting to MESSAGE, and passes its
 * text to the base message. Because errorMessage is @Transient, the generated adapter handles only
 * requestType. Data-class equality compares requestType and errorMessage.
 */
package com.elrefen.assistant.data.model.exceptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType

@JsonClass(generateAdapter = true)
data class AssistantServerError(
    @Json(name = "requestType") val requestType: RequestType = RequestType.MESSAGE,
    @Transient val errorMessage: String? = "Server error"
) : AssistantErrorBase(type = AssistantExceptionType.ServerError, message = errorMessage) {
    enum class RequestType {
        MESSAGE,
        DISCOVERABILITY,
        PRE_SUGGESTIONS,
        OOTS
    }
}
