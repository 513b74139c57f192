/*
 * Holds one object-typed property whose optional wrapped value is a list of nested
 * EventPropertyDto items, alongside a required name and ignore flag, exposed through the
 * EventProperty overrides.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.EventProperty

@JsonClass(generateAdapter = true)
data class ObjectPropertyDto(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: PropertyValueDto<List<EventPropertyDto<*>>>?,
    @Json(name = "ignore") val ignore: Boolean
) : EventProperty<List<EventPropertyDto<*>>>("object", 0) {
    override fun isSupported(): Boolean = ignore

    override fun getValueText(): String = name

    override fun getPropertyValue(): PropertyValueDto<List<EventPropertyDto<*>>>? = value
}
