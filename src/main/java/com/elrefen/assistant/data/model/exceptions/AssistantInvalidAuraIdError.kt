/*
 * Error of category InvalidAuraId that also carries oldAuraId under the JSON key OldAuraId for
 * both Gson and Moshi, while the constructor fixes its category and message.
 */
package com.elrefen.assistant.data.model.exceptions

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType

@JsonClass(generateAdapter = true)
class AssistantInvalidAuraIdError(
    @SerializedName("OldAuraId") @Json(name = "OldAuraId") val oldAuraId: String
) : AssistantErrorBase(
    type = AssistantExceptionType.InvalidAuraId,
    message = "Invalid Aura ID error"
)
