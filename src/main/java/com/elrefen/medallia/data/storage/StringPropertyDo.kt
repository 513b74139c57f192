/*
 * A named property with a nullable string value and an ignore flag, passing string to its
 * supertype TypedPropertyDo.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TypedPropertyDo

@JsonClass(generateAdapter = true)
data class StringPropertyDo(
    @Json(name = "name") override val name: String,
    @Json(name = "value") override val value: String?,
    @Json(name = "ignore") override val ignore: Boolean
) : TypedPropertyDo<String>("string", 0)
