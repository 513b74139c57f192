/*
 * Carousel message data: a closeable flag, a required primary call to action and card list, and
 * optional navigation and secondary actions; it passes "inappmessage-carousel" to ModuleDO.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CarouselModuleDO(
    @Json(name = "closeable")
    val closeable: Boolean,

    @Json(name = "defaultNavigationAction")
    val defaultNavigationAction: CallToActionDO?,

    @Json(name = "callToAction")
    val callToAction: CallToActionDO,

    @Json(name = "secondaryNavigationAction")
    val secondaryNavigationAction: CallToActionDO?,

    @Json(name = "secondaryCallToAction")
    val secondaryCallToAction: CallToActionDO?,

    @Json(name = "cards")
    val cards: List<CardDO>,
) : ModuleDO("inappmessage-carousel")
