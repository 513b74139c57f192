/*
 * Holds five required boolean flags that travel as one JSON object. Each key comes from a private
 * companion constant whose text equals the property name, and @JsonClass makes Moshi use
 * ValidateDatamobRequirementsRequestDTOJsonAdapter.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateDatamobRequirementsRequestDTO(
    @Json(name = INVALID_PHONE_NUMBER_KEY)
    val invalidPhoneNumber: Boolean,

    @Json(name = INVALID_TOKEN_KEY)
    val invalidToken: Boolean,

    @Json(name = DEVICE_ADMIN_KEY)
    val deviceAdmin: Boolean,

    @Json(name = ACCESSIBILITY_OPTION)
    val accessibilityOption: Boolean,

    @Json(name = LOCK_PASSWORD_KEY)
    val lockPassword: Boolean
) {
    /**
     * These constants are private, so the adapter repeats the same literals; changing a key here
     * means changing it there too.
     */
    companion object {
        private const val INVALID_PHONE_NUMBER_KEY = "invalidPhoneNumber"
        private const val INVALID_TOKEN_KEY = "invalidToken"
        private const val DEVICE_ADMIN_KEY = "deviceAdmin"
        private const val ACCESSIBILITY_OPTION = "accessibilityOption"
        private const val LOCK_PASSWORD_KEY = "lockPassword"
    }
}
