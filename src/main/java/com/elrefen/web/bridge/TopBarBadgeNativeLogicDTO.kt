/*
 * Lists the two values a badge's nativeLogic can take, with the JSON names PROFILE and INBOX.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json

@Suppress("EnumEntryName")
enum class TopBarBadgeNativeLogicDTO {
    @Json(name = "PROFILE")
    PROFILE,

    @Json(name = "INBOX")
    INBOX,
}
