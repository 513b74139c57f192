/*
 * Maps the string "tappedNavigationBarBackButton" to BACK_PRESSED, the only event type.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json

internal enum class NativeEventType {
    @Json(name = "tappedNavigationBarBackButton") BACK_PRESSED,
}
