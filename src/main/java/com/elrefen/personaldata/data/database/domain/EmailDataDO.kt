/*
 * Holds an email address with nullable read-only, verified and password-needed flags, each mapped
 * to the JSON key of the same name.
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailDataDO(
        @Json(name = "email") val email: String?,
        @Json(name = "isReadOnly") val isReadOnly: Boolean?,
        @Json(name = "isVerified") val isVerified: Boolean?,
        @Json(name = "isPasswordNeeded") val isPasswordNeeded: Boolean?
)
