/*
 * Response holding an optional entry point URL, which stays null when the JSON omits it.
 */
package com.elrefen.messenger.accountrecovery.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetAccountRecoveryUrlResponse(
    @Json(name = "entryPointUrl") var entryPointUrl: String? = null
)
