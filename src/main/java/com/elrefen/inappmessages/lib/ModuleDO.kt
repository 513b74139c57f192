/*
 * Abstract base whose subclasses each pass a JSON type tag string.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.Json

abstract class ModuleDO(
    @Json(name = "type")
    type: String
)
