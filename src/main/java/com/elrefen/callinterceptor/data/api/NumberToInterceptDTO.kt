/*
 * Holds one number to intercept as read from JSON: only forNumber is required, the three texts may
 * be null, and both option lists fall back to empty when their keys are absent.
 */
package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NumberToInterceptDTO(
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "forNumber")
    val forNumber: String,
    @Json(name = "callNumberLabel")
    val callNumberLabel: String?,
    @Json(name = "supportOptions")
    val supportOptions: List<SupportOptionDTO> = emptyList(),
    @Json(name = "alternativeOptions")
    val alternativeOptions: List<SupportOptionDTO> = emptyList()
)
