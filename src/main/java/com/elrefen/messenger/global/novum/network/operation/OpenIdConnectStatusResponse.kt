/*
 * Holds the decoded reply of an OpenID Connect status check, with every field optional and
 * defaulting to null, plus nested feedback text for display. It derives three DeviceStatus members
 * from those fields: delay is the update value, the session token is the label and nextStep
 * decides the enabled flag.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DeviceStatus
import unnamed.Optional

@JsonClass(generateAdapter = true)
class OpenIdConnectStatusResponse : DeviceStatus() {
    @Json(name = "nextStep")
    var nextStep: String? = null

    @Json(name = "delay")
    var delay: Long? = null

    /**
     * Read and written under the JSON key sessionToken, so the property name differs from the key.
     */
    @Json(name = "sessionToken")
    var sessionTokenValue: String? = null

    @Json(name = "username")
    var username: String? = null

    @Json(name = "userId")
    var userId: String? = null

    @Json(name = "authToken")
    var authToken: String? = null

    @Json(name = "feedback")
    var feedback: Feedback? = null

    @Json(name = "afterLoginUrl")
    var afterLoginUrl: String? = null

    @Json(name = "novumToken")
    var novumToken: String? = null

    /**
     * A missing or null delay yields an empty Optional rather than a zero.
     */
    override fun getUpdatedAt(): Optional<Long> = Optional.ofNullable(delay)
    override fun getLabel(): String? = sessionTokenValue
    /**
     * True unless nextStep is exactly "check-status": null gives true, "check-status" gives false
     * and any other step gives true.
     */
    override fun isEnabled(): Boolean = nextStep == null || nextStep != "check-status"

    @JsonClass(generateAdapter = true)
    class Feedback {
        @Json(name = "title")
        var title: String? = null

        @Json(name = "description")
        var description: String? = null

        @Json(name = "statsAction")
        var statsAction: String? = null

        @Json(name = "main")
        var main: String? = null

        @Json(name = "mainLabel")
        var mainLabel: String? = null

        @Json(name = "mainStatsLabel")
        var mainStatsLabel: String? = null

        @Json(name = "link")
        var link: String? = null

        @Json(name = "linkLabel")
        var linkLabel: String? = null

        @Json(name = "linkStatsLabel")
        var linkStatsLabel: String? = null

        @Json(name = "errorCode")
        var errorCode: String? = null
    }
}
