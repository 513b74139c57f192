/*
 * Holds one switch case as two required strings, value and nextStepId, read from JSON keys of the
 * same names.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportFlowSwitchOptionDTO(
        @Json(name = "value") val value: String,
        @Json(name = "nextStepId") val nextStepId: String
)
