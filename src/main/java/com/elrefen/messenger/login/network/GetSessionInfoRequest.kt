/*
 * Describes the getSessionInfo call as a request model whose answer is parsed as
 * GetSecureSessionResponse, with "Auth" and "3" as its first two RequestModel arguments. Its six
 * device fields serialize under their own names, and os defaults to "Android" when not given.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetSessionInfoRequest(@Json(name = "installationId")
                            val installationId: String,
                            @Json(name = "deviceName")
                            val deviceName: String,
                            @Json(name = "manufacturer")
                            val manufacturer: String,
                            @Json(name = "model")
                            val model: String,
                            @Json(name = "osVersion")
                            val osVersion: String,
                            @Json(name = "os")
                            val os: String = "Android") : RequestModel<GetSecureSessionResponse>(
        "Auth",
        "3",
        "getSessionInfo",
        GetSecureSessionResponse::class.java)
