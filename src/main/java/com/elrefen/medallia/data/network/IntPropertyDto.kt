/*
 * Holds one integer-typed property read from JSON: a required name and ignore flag plus an
 * optional wrapped value, exposed through the EventProperty overrides below.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.EventProperty

@JsonClass(generateAdapter = true)
data class IntPropertyDto(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: PropertyValueDto<Int>?,
    @Json(name = "ignore") val ignore: Boolean
) : EventProperty<Int>("integer", 0) {
    override fun isSupported(): Boolean = ignore

    override fun getValueText(): String = name

    override fun getPropertyValue(): PropertyValueDto<Int>? = value
}
