/*
 * JSON reply holding the survey's state, with a declared default when "state" is missing.
 */
package com.elrefen.support.postsurvey.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostSurveyStateDTO(@Json(name = "state") val state: String = "")
