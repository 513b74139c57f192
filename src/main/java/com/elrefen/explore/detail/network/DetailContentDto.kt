/*
 * Describes the JSON body of a loyalty detail item as a sealed hierarchy whose four data
 * subclasses carry identical fields and differ only in the fixed type string they pass to their
 * parent. Moshi generates an adapter for each data subclass, mapping each JSON key onto the
 * property of the same name. The object subclass carries no data and stands for a type the other
 * branches don't cover.
 */
package com.elrefen.explore.detail.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.explore.content.network.ImageDto
import com.elrefen.explore.content.network.ValidityPeriodDto

/**
 * Sealed root, so a when over it is exhaustive at compile time and needs no else branch while all
 * subclasses are listed.
 */
sealed class DetailContentDto {

    /**
     * The type value is a constant fixed by each subclass constructor and is not one of their JSON
     * properties, so a decoded instance reports the type of its class whatever the payload held.
     * Being declared outside the data class constructors, it also takes no part in their equals,
     * hashCode or copy.
     */
    sealed class LoyaltyDetailContentDto(val type: String): DetailContentDto() {

        /**
         * In the generated adapter, non-null properties such as id, title, image and action must
         * be present and non-null, or decoding fails with JsonDataException. Only validityPeriod,
         * tag, links, legalGrounds and highlightedInfo may be absent or null.
         */
        @JsonClass(generateAdapter = true)
        data class InformativeLoyaltyDetailContentDto(
            @Json(name = "id")
            val id: String,
            @Json(name = "validityPeriod")
            val validityPeriod: ValidityPeriodDto?,
            @Json(name = "subscribed")
            val subscribed: Boolean,
            @Json(name = "category")
            val category: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "tag")
            val tag: String?,
            @Json(name = "title")
            val title: String,
            @Json(name = "preTitle")
            val preTitle: String,
            @Json(name = "description")
            val description: String,
            @Json(name = "text")
            val text: String,
            @Json(name = "image")
            val image: ImageDto,
            @Json(name = "action")
            val action: ActionDto,
            @Json(name = "links")
            val links: List<LinkDto>?,
            @Json(name = "legalGrounds")
            val legalGrounds: LinkDto?,
            @Json(name = "highlightedInfo")
            val highlightedInfo: List<HighlightedItemDto>?
        ): LoyaltyDetailContentDto(type = "informative")

        /**
         * Same fields and null rules as the informative class, with type "voucher". Data class
         * equality also compares the class, so a voucher never equals an informative item holding
         * identical values.
         */
        @JsonClass(generateAdapter = true)
        data class VoucherLoyaltyDetailContentDto(
            @Json(name = "id")
            val id: String,
            @Json(name = "validityPeriod")
            val validityPeriod: ValidityPeriodDto?,
            @Json(name = "subscribed")
            val subscribed: Boolean,
            @Json(name = "category")
            val category: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "tag")
            val tag: String?,
            @Json(name = "title")
            val title: String,
            @Json(name = "preTitle")
            val preTitle: String,
            @Json(name = "description")
            val description: String,
            @Json(name = "text")
            val text: String,
            @Json(name = "image")
            val image: ImageDto,
            @Json(name = "action")
            val action: ActionDto,
            @Json(name = "links")
            val links: List<LinkDto>?,
            @Json(name = "legalGrounds")
            val legalGrounds: LinkDto?,
            @Json(name = "highlightedInfo")
            val highlightedInfo: List<HighlightedItemDto>?
        ): LoyaltyDetailContentDto(type = "voucher")

        /**
         * Same shape as the other data subclasses, with type "discountCode".
         */
        @JsonClass(generateAdapter = true)
        data class DiscountCodeLoyaltyDetailContentDto(
            @Json(name = "id")
            val id: String,
            @Json(name = "validityPeriod")
            val validityPeriod: ValidityPeriodDto?,
            @Json(name = "subscribed")
            val subscribed: Boolean,
            @Json(name = "category")
            val category: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "tag")
            val tag: String?,
            @Json(name = "title")
            val title: String,
            @Json(name = "preTitle")
            val preTitle: String,
            @Json(name = "description")
            val description: String,
            @Json(name = "text")
            val text: String,
            @Json(name = "image")
            val image: ImageDto,
            @Json(name = "action")
            val action: ActionDto,
            @Json(name = "links")
            val links: List<LinkDto>?,
            @Json(name = "legalGrounds")
            val legalGrounds: LinkDto?,
            @Json(name = "highlightedInfo")
            val highlightedInfo: List<HighlightedItemDto>?
        ): LoyaltyDetailContentDto(type = "discountCode")

        /**
         * Same shape as the other data subclasses, with type "experience".
         */
        @JsonClass(generateAdapter = true)
        data class ExperienceLoyaltyDetailContentDto(
            @Json(name = "id")
            val id: String,
            @Json(name = "validityPeriod")
            val validityPeriod: ValidityPeriodDto?,
            @Json(name = "subscribed")
            val subscribed: Boolean,
            @Json(name = "category")
            val category: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "tag")
            val tag: String?,
            @Json(name = "title")
            val title: String,
            @Json(name = "preTitle")
            val preTitle: String,
            @Json(name = "description")
            val description: String,
            @Json(name = "text")
            val text: String,
            @Json(name = "image")
            val image: ImageDto,
            @Json(name = "action")
            val action: ActionDto,
            @Json(name = "links")
            val links: List<LinkDto>?,
            @Json(name = "legalGrounds")
            val legalGrounds: LinkDto?,
            @Json(name = "highlightedInfo")
            val highlightedInfo: List<HighlightedItemDto>?
        ): LoyaltyDetailContentDto(type = "experience")

        /**
         * A singleton with no properties and type "unknown", so every reference to it is the same
         * instance and it holds no content to show.
         */
        object UnknownLoyaltyDetailContentDto : LoyaltyDetailContentDto(type = "unknown")
    }
}
