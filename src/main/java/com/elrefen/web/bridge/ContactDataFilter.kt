/*
 * Maps the JSON strings "phone" and "email" to contact filter constants.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json

internal enum class ContactDataFilter {
    @Json(name = "phone") PHONE,
    @Json(name = "email") EMAIL,
}
