/*
 * Event property tagged "array", whose value is a list of lists of event properties. The name,
 * value and ignore fields map one to one onto JSON keys.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.EventProperty

@JsonClass(generateAdapter = true)
internal data class ArrayPropertyDto(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: PropertyValueDto<List<List<EventPropertyDto<*>>>>?,
    @Json(name = "ignore") val ignore: Boolean
) : EventProperty<List<List<EventPropertyDto<*>>>>("array", 0) {
    /**
     * Returns the ignore flag unchanged, so ignore = true reports as supported.
     */
    override fun isSupported(): Boolean = ignore

    override fun getValueText(): String = name

    override fun getPropertyValue(): PropertyValueDto<List<List<EventPropertyDto<*>>>>? = value
}
