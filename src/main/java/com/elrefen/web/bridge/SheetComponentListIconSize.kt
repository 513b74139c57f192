/*
 * JSON strings "small" and "large" map to these two constants.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json

enum class SheetComponentListIconSize {
    @Json(name = "small")
    SMALL,
    
    @Json(name = "large")
    LARGE,
}
