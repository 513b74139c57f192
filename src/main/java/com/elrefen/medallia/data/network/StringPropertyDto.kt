package com.elrefen.medallia.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.EventProperty

/**
 * Property holding a string value.
 *
 * @param name the name of the attribute
 * @param ignore whether the attribute is ignored or not
 */
@JsonClass(generateAdapter = true)
internal data class StringPropertyDto(
  @Json(name = "name") val name: String,
  @Json(name = "value") val value: PropertyValueDto<String>?,
  @Json(name = "ignore") val ignore: Boolean
) : EventProperty<String>("string", 0) {
    override fun isSupported(): Boolean = ignore

    override fun getValueText(): String = name

    override fun getPropertyValue(): PropertyValueDto<String>? = value
}
