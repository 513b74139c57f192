/*
 * A named property whose value is a nullable list of nested EventPropertyDo entries, with an
 * ignore flag, passing object to its supertype.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TypedPropertyDo

@JsonClass(generateAdapter = true)
data class ObjectPropertyDo(
    @Json(name = "name") override val name: String,
    @Json(name = "value") override val value: List<EventPropertyDo<*>>?,
    @Json(name = "ignore") override val ignore: Boolean
) : TypedPropertyDo<List<EventPropertyDo<*>>>("object", 0)
