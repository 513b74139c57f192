/*
 * Two contact-data filters, serialized as the JSON strings "phone" and "email".
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json

enum class BridgeContactDataFilter {
    @Json(name = "phone") PHONE,
    @Json(name = "email") EMAIL,
}
