/*
 * Holds an integer-typed property: a name, a nullable Int value and an ignore flag, tagged
 * "integer" for TypedPropertyDo.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TypedPropertyDo

@JsonClass(generateAdapter = true) internal data class IntPropertyDo(
    @Json(name = "name") override val name: String,
    @Json(name = "value") override val value: Int?,
    @Json(name = "ignore") override val ignore: Boolean
) : TypedPropertyDo<Int>("integer")
