package com.elrefen.messenger.login.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.QueryDescriptor

/**
 * Moshi serializes only the two constructor fields; the QueryDescriptor arguments are passed to
 * the superclass and are not written by the adapter.
 */
@JsonClass(generateAdapter = true)
class CloseSessionRequest(
    @Json(name = "installationId")
    val installationId: String,
    @Json(name = "reason")
    val reason: String
) : QueryDescriptor(
    service = "Auth",
    version = "3",
    percentage = 24,
    operation = "closeSession"
)
