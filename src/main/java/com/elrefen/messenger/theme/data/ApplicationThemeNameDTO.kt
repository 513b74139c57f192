/*
 * Theme names that Moshi maps to and from lowercase JSON strings.
 */
package com.elrefen.messenger.theme.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class ApplicationThemeNameDTO {
    @Json(name = "standard")
    STANDARD,

    @Json(name = "prominent")
    PROMINENT,
}
