/*
 * Defines the Moshi-parsed shapes of content cards as a sealed hierarchy of image cards, tariff
 * cards and carousel cards, with carousel cards split further into product, featured and media
 * variants. Each concrete class gets its own generated adapter. The hierarchy declares no
 * discriminator, so deciding which subtype a JSON object becomes happens outside these classes.
 * Every card shares id, name, image, action, categoryIds and validity fields, and the other fields
 * vary by kind.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because the class is sealed, a when over CardDto that lists ImageCardDto, TariffCardDto and
 * CarouselCardDto is exhaustive without an else branch, and adding a subtype makes such whens fail
 * to compile until it is handled.
 */
sealed class CardDto {
    /**
     * Moshi codegen builds this adapter at compile time, and a missing or null key for a non-null
     * property with no default, such as id, image or categoryIds, makes parsing throw
     * JsonDataException, while a missing burnAfterReading falls back to false and missing nullable
     * fields become null.
     */
    @JsonClass(generateAdapter = true)
    data class ImageCardDto(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "source") val source: String?,
        @Json(name = "rcmd") val rcmd: String?,
        @Json(name = "image") val image: ImageDto,
        @Json(name = "media") val media: MediaDto?,
        @Json(name = "action") val action: ActionDto,
        @Json(name = "burnAfterReading") val burnAfterReading: Boolean = false,
        @Json(name = "validityPeriod") val validityPeriod: ValidityPeriodDto?,
        @Json(name = "categoryIds") val categoryIds: List<String>,
        @Json(name = "trackingAudiences") val trackingAudiences: String?
    ) : CardDto()

    /**
     * Here secondaryTitle is nullable, unlike in the product and featured cards, while title,
     * description and price must be present strings.
     */
    @JsonClass(generateAdapter = true)
    data class TariffCardDto(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "source") val source: String?,
        @Json(name = "rcmd") val rcmd: String?,
        @Json(name = "image") val image: ImageDto,
        @Json(name = "action") val action: ActionDto,
        @Json(name = "title") val title: String,
        @Json(name = "secondaryTitle") val secondaryTitle: String?,
        @Json(name = "description") val description: String,
        @Json(name = "price") val price: String,
        @Json(name = "priceDescription") val priceDescription: String?,
        @Json(name = "burnAfterReading") val burnAfterReading: Boolean = false,
        @Json(name = "validityPeriod") val validityPeriod: ValidityPeriodDto?,
        @Json(name = "categoryIds") val categoryIds: List<String>,
        @Json(name = "trackingAudiences") val trackingAudiences: String?
    ) : CardDto()

    /**
     * Puts the three carousel variants under one sealed parent, so code can accept or exhaustively
     * match only carousel cards, apart from image and tariff cards.
     */
    sealed class CarouselCardDto : CardDto() {
        // secondaryTitle and price are required here, while tag, offer and description may be
        // absent.
        @JsonClass(generateAdapter = true)
        data class ProductCardDto(
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "source") val source: String?,
            @Json(name = "rcmd") val rcmd: String?,
            @Json(name = "image") val image: ImageDto,
            @Json(name = "tag") val tag: String?,
            @Json(name = "title") val title: String,
            @Json(name = "secondaryTitle") val secondaryTitle: String,
            @Json(name = "price") val price: String,
            @Json(name = "offer") val offer: OfferDto?,
            @Json(name = "description") val description: String?,
            @Json(name = "action") val action: ActionDto,
            @Json(name = "burnAfterReading") val burnAfterReading: Boolean = false,
            @Json(name = "validityPeriod") val validityPeriod: ValidityPeriodDto?,
            @Json(name = "categoryIds") val categoryIds: List<String>,
            @Json(name = "trackingAudiences") val trackingAudiences: String?
        ) : CarouselCardDto() {
            /**
             * Every field is nullable with no default, so an empty JSON object parses into an
             * OfferDto with all three values null, and only a missing or null offer key leaves the
             * outer offer null.
             */
            @JsonClass(generateAdapter = true)
            data class OfferDto(
                @Json(name = "priceWithoutOffer") val priceWithoutOffer: String?,
                @Json(name = "text") val text: String?,
                @Json(name = "discount") val discount: String?
            )
        }

        // This is the only card with an optional link next to its required action, and body and
        // secondaryTitle must both be present.
        @JsonClass(generateAdapter = true)
        data class FeaturedCardDto(
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "source") val source: String?,
            @Json(name = "rcmd") val rcmd: String?,
            @Json(name = "image") val image: ImageDto,
            @Json(name = "media") val media: MediaDto?,
            @Json(name = "tag") val tag: String?,
            @Json(name = "title") val title: String,
            @Json(name = "secondaryTitle") val secondaryTitle: String,
            @Json(name = "body") val body: String,
            @Json(name = "action") val action: ActionDto,
            @Json(name = "link") val link: LinkDto?,
            @Json(name = "burnAfterReading") val burnAfterReading: Boolean = false,
            @Json(name = "validityPeriod") val validityPeriod: ValidityPeriodDto?,
            @Json(name = "categoryIds") val categoryIds: List<String>,
            @Json(name = "trackingAudiences") val trackingAudiences: String?
        ) : CarouselCardDto()

        // This card has no tag, price or secondaryTitle, and rating and description are optional,
        // so a card with only the shared fields and a title parses.
        @JsonClass(generateAdapter = true)
        data class MediaCardDto(
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "source") val source: String?,
            @Json(name = "rcmd") val rcmd: String?,
            @Json(name = "image") val image: ImageDto,
            @Json(name = "title") val title: String,
            @Json(name = "description") val description: String?,
            @Json(name = "rating") val rating: MediaRatingDto?,
            @Json(name = "action") val action: ActionDto,
            @Json(name = "burnAfterReading") val burnAfterReading: Boolean = false,
            @Json(name = "validityPeriod") val validityPeriod: ValidityPeriodDto?,
            @Json(name = "categoryIds") val categoryIds: List<String>,
            @Json(name = "trackingAudiences") val trackingAudiences: String?
        ) : CarouselCardDto()
    }

}
