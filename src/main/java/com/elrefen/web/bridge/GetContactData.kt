/*
 * Request body for contact data, with an optional filter that defaults to null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetContactData(
        @Json(name = "filter")
        val filter: BridgeContactDataFilter? = null
)
