/*
 * Stored theme record with a single optional name, which stays null when the JSON omits the "name"
 * key.
 */
package com.elrefen.messenger.theme.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.theme.data.ApplicationThemeNameDO

@JsonClass(generateAdapter = true)
internal data class ApplicationThemeDO(
    @Json(name = "name")
    val name: ApplicationThemeNameDO? = null
)
