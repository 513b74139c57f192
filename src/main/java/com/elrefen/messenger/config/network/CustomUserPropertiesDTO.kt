/*
 * All three properties are nullable and have no defaults, so each is left null when its key is
 * absent or holds JSON null.
 */
package com.elrefen.messenger.config.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomUserPropertiesDTO(

    @Json(name = "userCpfHash")
    val userCpfHash: String?,

    @Json(name = "isSalesforceSdkEnabledForUser")
    val isSalesforceSdkEnabledForUser: Boolean?,

    @Json(name = "isPalitagemTrackingEnabledForUser")
    val isPalitagemTrackingEnabledForUser: Boolean?
)
