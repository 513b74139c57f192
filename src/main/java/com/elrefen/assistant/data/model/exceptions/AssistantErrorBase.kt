/*
 * Holds an error's category and optional text, and can go through Java serialization, Gson and
 * Moshi, with the category read from the key type under both libraries.
 */
package com.elrefen.assistant.data.model.exceptions

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class AssistantErrorBase(
    @SerializedName("type") @Json(name = "type") val type: AssistantExceptionType,
    @Json(name = "message") val message: String? = null
): Serializable {
    /**
     * Moshi's default enum adapter reads and writes these constants by name, so renaming one
     * changes the JSON it accepts.
     */
    enum class AssistantExceptionType {
        Generic,
        NoNetwork,
        ResponseTimeout,
        ServerError,
        InvalidTokenError,
        GenericS2TError,
        NoMatchS2TError,
        NotS2TAvailableError,
        InsufficientPermissions,
        HandoverError,
        DiscoverabilityNoNetwork,
        DiscoverabilityGeneric,
        ListeningNoNetwork,
        InvalidAuraId,
        HandoverNotAvailableError,
        HandoverOutOfHoursError
    }
}
