/*
 * Moshi model for a user record that nests the avatar, phone and feature types of this package.
 * Missing phones become an empty list and missing features an empty Features instance.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserDTO(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "surname") val surname: String? = null,
    @Json(name = "profileTitle") val profileTitle: String? = null,
    @Json(name = "profileSubtitle") val profileSubtitle: String? = null,
    @Json(name = "avatar") val avatar: UserAvatarInfo? = null,
    @Json(name = "phones") val phones: List<PhoneInfo> = ArrayList(),
    @Json(name = "features") val features: Features = Features()
)
