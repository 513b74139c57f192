package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ProgressData Data Object
 */
@JsonClass(generateAdapter = true)
data class ProgressDataDO(
    @Json(name = "progress") val progress: Double,
    @Json(name = "footerText") val footerText: String?,
    @Json(name = "color") val color: String
)
