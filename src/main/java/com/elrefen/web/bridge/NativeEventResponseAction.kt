/*
 * The sole response action, read and written as the JSON string "default".
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json

internal enum class NativeEventResponseAction {
    @Json(name = "default") DEFAULT,
}
