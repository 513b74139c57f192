/*
 * Carousel module data: a closeable flag, a required call to action, optional navigation and
 * secondary actions, and a required card list. It hands inappmessage-carousel to ModuleDTO's
 * constructor.
 */
package com.elrefen.inappmessages.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarouselModuleDTO(
    @Json(name = "closeable") val closeable: Boolean,
    @Json(name = "defaultNavigationAction") val defaultNavigationAction: CallToActionDTO?,
    @Json(name = "callToAction") val callToAction: CallToActionDTO,
    @Json(name = "secondaryNavigationAction") val secondaryNavigationAction: CallToActionDTO?,
    @Json(name = "secondaryCallToAction") val secondaryCallToAction: CallToActionDTO?,
    @Json(name = "cards") val cards: List<CardDTO>
) : ModuleDTO("inappmessage-carousel")
