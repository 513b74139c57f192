package com.elrefen.medallia.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.EventProperty

/**
 * An event property whose value is a list of lists of properties, tagged "array".
 */
@JsonClass(generateAdapter = true)
internal data class ArrayPropertyDto(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: PropertyValueDto<List<List<EventPropertyDto<*>>>>?,
    @Json(name = "ignore") val ignore: Boolean
) : EventProperty<List<List<EventPropertyDto<*>>>>("array") {
    /**
     * Returns the ignore flag as it stands.
     */
    override val isSupported: Boolean
        get() = ignore

    override val valueText: String
        get() = name

    override val propertyValue: PropertyValueDto<List<List<EventPropertyDto<*>>>>?
        get() = value
}
