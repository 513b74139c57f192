/*
 * Abstract base for actions; it takes a type name but keeps no property.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.Json

internal abstract class ActionDO(
    @Json(name = "type")
    type: String,
)
