/*
 * Holds the birthday JSON object; the "birthday" key maps onto the date property.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.Json

data class BirthdayDTO(
  @Json(name = "birthday") val date: String?,
  @Json(name = "isReadOnly") val isReadOnly: Boolean?,
  @Json(name = "isValid") val isValid: Boolean?
)
