/*
 * Moshi maps the JSON strings "success" and "error" to these constants.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json

enum class VibrationType {

    @Json(name = "success")
    SUCCESS,

    @Json(name = "error")
    ERROR,
}
