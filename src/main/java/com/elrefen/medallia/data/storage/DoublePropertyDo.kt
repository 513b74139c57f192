/*
 * Holds a double-typed property: a name, a nullable Double value and an ignore flag, tagged
 * "double" for TypedPropertyDo.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TypedPropertyDo

@JsonClass(generateAdapter = true) internal data class
    DoublePropertyDo(
        @Json(name = "name") override val name: String,
        @Json(name = "value") override val value: Double?,
        @Json(name = "ignore") override val ignore: Boolean
) : TypedPropertyDo<Double>("double")
