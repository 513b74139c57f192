/*
 * Holds ten required, non-null strings describing an app installation and its device. Each @Json
 * name matches its property name, and a missing or null value makes parsing fail in
 * ContextDTOJsonAdapter.
 */
package com.elrefen.apiclient.core.context.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextDTO(
    @Json(name = "installationId") val installationId: String,
    @Json(name = "screenSize") val screenSize: String,
    @Json(name = "appBrand") val appBrand: String,
    @Json(name = "appVersion") val appVersion: String,
    @Json(name = "containerPlatform") val containerPlatform: String,
    @Json(name = "deviceName") val deviceName: String,
    @Json(name = "deviceModel") val deviceModel: String,
    @Json(name = "deviceManufacturer") val deviceManufacturer: String,
    @Json(name = "deviceOs") val deviceOs: String,
    @Json(name = "deviceOsVersion") val deviceOsVersion: String
)
