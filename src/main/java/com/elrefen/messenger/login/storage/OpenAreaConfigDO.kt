/*
 * Moshi-readable config holding an enabled flag and an optional URL that defaults to null.
 */
package com.elrefen.messenger.login.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OpenAreaConfigDO(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "nonClientsUrl") val nonClientsUrl: String? = null
)
