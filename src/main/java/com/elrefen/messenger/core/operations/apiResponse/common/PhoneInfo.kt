/*
 * Holds a phone entry that Moshi reads from the keys p, t and v, and treats the number alone as
 * its identity.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PhoneInfo @JvmOverloads constructor(
    @Json(name = "p") val phoneNumber: String? = null,
    @Json(name = "t") val type: Int = 0,
    @Json(name = "v") val isVerified: Boolean = false
) {

    /**
     * Type and isVerified are ignored, so the same number with different types compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneInfo) return false
        return phoneNumber == other.phoneNumber
    }

    /**
     * Hashes only the number, matching equals; a null number hashes to 0.
     */
    override fun hashCode(): Int {
        return phoneNumber?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Returns an empty string when phoneNumber is null.
        return phoneNumber ?: ""
    }

}
