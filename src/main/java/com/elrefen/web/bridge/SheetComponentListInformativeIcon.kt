/*
 * Models informative row icons as a closed set of three kinds. Regular and Small carry a required
 * url and an optional urlDark, Bullet carries no data, and each one passes its type label to the
 * parent.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class SheetComponentListInformativeIcon(@Json(name = "type") type: String) {
    @JsonClass(generateAdapter = true)
    data class Regular(@Json(name = "url") val url: String,
            @Json(name = "urlDark") val urlDark: String?) :
            SheetComponentListInformativeIcon("regular")
    
    @JsonClass(generateAdapter = true)
    data class Small(@Json(name = "url") val url: String,
            @Json(name = "urlDark") val urlDark: String?) : SheetComponentListInformativeIcon("small")
    
    object Bullet : SheetComponentListInformativeIcon("bullet")
}
