/*
 * Describes the sendRecoverPasswordEmail call, which carries one email field, is answered with
 * RecoverPasswordEmailResponse, and is created with waitsForSession set to false.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RecoverPasswordEmailResponse
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class SendRecoverPasswordEmailRequest(@Json(name = "email") val email: String) : RequestModel<RecoverPasswordEmailResponse>("Registration", "3",
        "sendRecoverPasswordEmail",
        RecoverPasswordEmailResponse::class.java,
        waitsForSession = false)
