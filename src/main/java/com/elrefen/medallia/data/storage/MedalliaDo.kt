/*
 * Holds an enabled flag, an expiration date kept as a plain string, and an optional
 * MedalliaConfigDo.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalliaDo(
    @Json(name = "isEnabled") val isEnabled: Boolean,
    @Json(name = "expirationDate") val expirationDate: String,
    @Json(name = "medalliaConfig") val medalliaConfig: MedalliaConfigDo?
)
