/*
 * Describes a message payload whose fourteen properties are all optional. The JSON keys message
 * and url fill normalText and action. Every property defaults to null except privacy, which
 * defaults to 0, so a payload of {} still yields an instance. The two action slots reuse
 * ActionDTO.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ConstructorMarkerBase

@JsonClass(generateAdapter = true)
data class MvnoMessageDTO(
    @Json(name = "title") val title: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "message") val normalText: String? = null,
    @Json(name = "url") val action: String? = null,
    @Json(name = "channel") val channel: String? = null,
    @Json(name = "privacy") val privacy: Int? = 0,
    @Json(name = "image") val image: String? = null,
    @Json(name = "summary") val summary: String? = null,
    @Json(name = "appBrand") val appBrand: String? = null,
    @Json(name = "action1") val action1: ActionDTO? = null,
    @Json(name = "action2") val action2: ActionDTO? = null,
    @Json(name = "trackingLabel") val trackingLabel: String? = null,
    @Json(name = "iconBadge") val iconBadge: Int? = null,
    @Json(name = "pushCategory") val pushCategory: String? = null,
) : ConstructorMarkerBase(0)
