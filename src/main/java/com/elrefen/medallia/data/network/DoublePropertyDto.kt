/*
 * Event property tagged "double" whose optional value wraps a Double. The name and ignore flag are
 * required in JSON.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.EventProperty

@JsonClass(generateAdapter = true)
internal data class DoublePropertyDto(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: PropertyValueDto<Double>?,
    @Json(name = "ignore") val ignore: Boolean
) : EventProperty<Double>("double", 0) {
    /**
     * Returns the ignore flag itself, so true means supported.
     */
    override fun isSupported(): Boolean = ignore

    override fun getValueText(): String = name

    override fun getPropertyValue(): PropertyValueDto<Double>? = value
}
