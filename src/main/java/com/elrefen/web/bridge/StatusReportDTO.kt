/*
 * Models a JSON status report in which status is required, while feature and reason default to
 * null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusReportDTO(

    @Json(name = "feature")
    val feature: String? = null,

    @Json(name = "status")
    val status: ReportStatus,

    @Json(name = "reason")
    val reason: String? = null
)
