/*
 * Holds one nullable flag, under JSON key isPasswordNeeded, saying whether a password is needed.
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordDO(
        @Json(name = "isPasswordNeeded") val isPasswordNeeded: Boolean?
)
