package com.elrefen.messenger.login.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Gi2QueryDescriptor

/**
 * Moshi serializes only the two constructor fields; the Gi2QueryDescriptor arguments are passed to
 * the superclass and are not written by the adapter.
 */
@JsonClass(generateAdapter = true)
class CloseSessionRequest(
    @Json(name = "installationId")
    val installationId: String,
    @Json(name = "reason")
    val reason: String
) : Gi2QueryDescriptor(24, "Auth", "3", "closeSession")
