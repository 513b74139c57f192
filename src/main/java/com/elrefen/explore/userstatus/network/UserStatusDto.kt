/*
 * Moshi DTO carrying a single required status string from JSON.
 */
package com.elrefen.explore.userstatus.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserStatusDto(@Json(name = "status") val status: String)
