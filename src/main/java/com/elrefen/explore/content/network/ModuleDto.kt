package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Module of the explore content. The [type] given to the constructor names the kind of module
 * for the JSON mapping and is not kept as a property.
 */
sealed class ModuleDto(@Json(name = "type") type: String) {

    /**
     * Banner module; [card] may be absent or null in the JSON, while [name] and [links] are
     * required by the generated adapter.
     */
    @JsonClass(generateAdapter = true) data class BannerDto(
        @Json(name = "name") val name: String,
        @Json(name = "card") val card: CardDto.ImageCardDto?,
        @Json(name = "links") val links: List<LinkDto>
    ) : ModuleDto("banner")

    /**
     * Carousel module; [cardsType] names the kind of cards for the JSON mapping and is not kept.
     */
    sealed class CarouselDto(@Json(name = "cardsType") cardsType: String) : ModuleDto("carousel") {

        /**
         * When the JSON omits isTopFeaturedCarousel, the constructor default of false applies.
         */
        @JsonClass(generateAdapter = true) data class FeaturedCarouselDto(
            @Json(name = "name") val name: String,
            @Json(name = "title") val title: String?,
            @Json(name = "cards") val cards: List<CardDto.CarouselCardDto.FeaturedCardDto>,
            @Json(name = "links") val links: List<LinkDto>,
            @Json(name = "isTopFeaturedCarousel") val isTopFeaturedCarousel: Boolean = false
        ) : CarouselDto("feature")

        /**
         * Same field set as the other carousels, but its cards are MediaCardDto.
         */
        @JsonClass(generateAdapter = true) data class MediaCarouselDto(
            @Json(name = "name") val name: String,
            @Json(name = "title") val title: String?,
            @Json(name = "cards") val cards: List<CardDto.CarouselCardDto.MediaCardDto>,
            @Json(name = "links") val links: List<LinkDto>
        ) : CarouselDto("media")

        @JsonClass(generateAdapter = true) data class ProductCarouselDto(
            @Json(name = "name") val name: String,
            @Json(name = "title") val title: String?,
            @Json(name = "cards") val cards: List<CardDto.CarouselCardDto.ProductCardDto>,
            @Json(name = "links") val links: List<LinkDto>
        ) : CarouselDto("product")

        /**
         * Object with no fields, so it carries no name, cards or links.
         */
        object UnknownCarouselDto : CarouselDto("unknown")
    }

    /**
     * List module; [cardsType] names the kind of cards for the JSON mapping and is not kept.
     */
    sealed class ListDto(@Json(name = "cardsType") cardsType: String) : ModuleDto("list") {

        /**
         * Its cards are TariffCardDto rather than a carousel card type.
         */
        @JsonClass(generateAdapter = true) data class TariffsListDto(
            @Json(name = "name") val name: String,
            @Json(name = "title") val title: String?,
            @Json(name = "cards") val cards: List<CardDto.TariffCardDto>,
            @Json(name = "links") val links: List<LinkDto>
        ) : ListDto("list")

        /**
         * Object with no fields; like the other unknown variants it has no data to map.
         */
        object UnknownListDto : ListDto("unknown")
    }

    /**
     * Object with no fields, so a module of this variant carries no content.
     */
    object UnknownModuleDto : ModuleDto("unknown")
}
