/*
 * Theme names as stored in JSON, read and written as lowercase strings.
 */
package com.elrefen.messenger.theme.data

import com.squareup.moshi.Json

internal enum class ApplicationThemeNameDO {
    @Json(name = "standard")
    STANDARD,

    @Json(name = "prominent")
    PROMINENT
}
