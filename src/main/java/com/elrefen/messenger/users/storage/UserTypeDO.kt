/*
 * Holds the user type name read from JSON; a missing name defaults to null.
 */
package com.elrefen.messenger.users.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserTypeDO(
    @Json(name = "name")
    val name: UserTypeNameDO? = null
)
