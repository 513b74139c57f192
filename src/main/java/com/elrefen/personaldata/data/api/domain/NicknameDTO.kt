/*
 * Holds the nickname JSON object; a missing key decodes to a null field.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NicknameDTO(
  @Json(name = "nickname") val nickname: String?,
  @Json(name = "isReadOnly") val isReadOnly: Boolean?
)
