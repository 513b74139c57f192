/*
 * A covariant generic base for event properties, whose type string is only a constructor argument
 * and is never kept as a property.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Json

abstract class EventPropertyDo<out T>(
    @Json(name = "TYPE") type: String
)
