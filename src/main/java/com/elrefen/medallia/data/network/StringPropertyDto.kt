package com.elrefen.medallia.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PropertyDto

/**
 * Property holding a string value.
 *
 * @param name the name of the attribute
 * @param ignore whether the attribute is ignored or not
 */
@JsonClass(generateAdapter = true)
internal data class StringPropertyDto(
  @Json(name = "name") override val name: String,
  @Json(name = "value") override val value: PropertyValueDto<String>?,
  @Json(name = "ignore") override val ignore: Boolean
) : PropertyDto<String>("string", false)
