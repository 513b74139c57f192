/*
 * Response holding one required vendor string under the "vendor" key.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VendorResponse(
    @Json(name = "vendor") val vendor: String
)
