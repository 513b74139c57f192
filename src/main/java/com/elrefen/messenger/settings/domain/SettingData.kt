/*
 * Open base type carrying a timestamp serialized under "timestamp", defaulting to 0.
 */
package com.elrefen.messenger.settings.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class SettingData(

    @Json(name = "timestamp")
    var timestamp: Long = 0

)
