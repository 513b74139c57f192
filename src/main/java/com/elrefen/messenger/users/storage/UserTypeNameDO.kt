/*
 * Maps the JSON strings "standard" and "priority" to the two constants.
 */
package com.elrefen.messenger.users.storage

import com.squareup.moshi.Json

internal enum class UserTypeNameDO {
    @Json(name = "standard")
    STANDARD,
    @Json(name = "priority")
    PRIORITY
}
