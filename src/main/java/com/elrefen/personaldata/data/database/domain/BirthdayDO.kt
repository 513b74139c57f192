/*
 * Holds a birthday date plus nullable read-only and validity flags, each under the JSON key of the
 * same name.
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BirthdayDO(
        @Json(name = "date") val date: Date?,
        @Json(name = "isReadOnly") val isReadOnly: Boolean?,
        @Json(name = "isValid") val isValid: Boolean?
)
