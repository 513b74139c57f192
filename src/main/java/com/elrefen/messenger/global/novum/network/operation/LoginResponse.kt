/*
 * Login reply that adds longLiveToken, nextStep, username, a legacy config and feedback to the
 * retry delay and session token inherited from AsyncResponse; all of these start null.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.global.novum.network.domain.FeedbackDTO
import com.elrefen.messenger.global.novum.network.domain.LegacyConfigDTO

@JsonClass(generateAdapter = true)
class LoginResponse : AsyncResponse() {
    @Json(name = "longLiveToken")
    var longLiveToken: String? = null

    @Json(name = "nextStep")
    var nextStep: String? = null

    @Json(name = "username")
    var username: String? = null

    @Json(name = "config")
    var config: LegacyConfigDTO? = null

    @Json(name = "feedback")
    var feedback: FeedbackDTO? = null
}
