/*
 * Holds a nickname and a nullable read-only flag, mapped to JSON keys nickName and isReadOnly.
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NicknameDO(
        @Json(name = "nickName") val nickName: String?,
        @Json(name = "isReadOnly") val isReadOnly: Boolean?
)
