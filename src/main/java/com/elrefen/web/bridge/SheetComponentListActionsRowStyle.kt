/*
 * JSON strings "normal" and "destructive" map to these two constants.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json

enum class SheetComponentListActionsRowStyle {
    @Json(name = "normal")
    NORMAL,
    
    @Json(name = "destructive")
    DESTRUCTIVE,
}
