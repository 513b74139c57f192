/*
 * Holds an array-typed property: a name, an ignore flag and a nullable value that is a list of
 * lists of event properties, tagged "array" for TypedPropertyDo.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TypedPropertyDo

@JsonClass(generateAdapter = true) internal data class ArrayPropertyDo(
    @Json(name = "name") override val name: String,
    @Json(name = "value") override val value: List<List<EventPropertyDo<Any>>>?,
    @Json(name = "ignore") override val ignore: Boolean
) : TypedPropertyDo<List<List<EventPropertyDo<Any>>>>("array")
