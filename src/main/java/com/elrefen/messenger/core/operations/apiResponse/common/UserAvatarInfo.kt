/*
 * Moshi model holding optional avatar and cover hash strings, with a toString that labels both
 * values.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserAvatarInfo(
    @Json(name = "hash") val hash: String? = null,
    @Json(name = "coverHash") val coverHash: String? = null
) {
    override fun toString(): String {
        return "AvatarInfoUser [hash=$hash, coverHash=$coverHash]"
    }
}
