/*
 * Sealed event hierarchy with two Moshi-serialized variants. Each variant passes a fixed
 * event_type string, ga4 or universal, to the base constructor and overrides the shared event_name
 * property.
 */
package com.elrefen.palitagem.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type is fixed per subclass and is not an option in either subclass adapter, so those adapters
 * neither read it from JSON nor write it.
 */
internal sealed class EventDTO(
    @Json(name = "event_type")
    val type: String
) {

    @Json(name = "event_name")
    abstract val eventName: String

    @JsonClass(generateAdapter = true)
    data class GA4EventDTO(
        @Json(name = "event_name")
        override val eventName: String,
        @Json(name = "event_params")
        val eventParams: List<ParamDTO>,
    ) : EventDTO(type = "ga4") {

        @JsonClass(generateAdapter = true)
        data class ParamDTO(
            @Json(name = "key")
            val key: String,
            @Json(name = "value")
            val value: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class UniversalEventDTO(
        @Json(name = "event_name")
        override val eventName: String,
        @Json(name = "action")
        val action: String,
        @Json(name = "description")
        val description: String?,
        @Json(name = "value")
        val value: String?
    ) : EventDTO(type = "universal")
}
