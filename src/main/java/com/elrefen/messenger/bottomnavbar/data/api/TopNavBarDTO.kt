/*
 * Describes the JSON shape of a top navigation bar: lists of left and right actions plus optional
 * title, title sizing, background and colour fields, each bound to its JSON key by @Json. Every
 * class carries @JsonClass(generateAdapter = true), so Moshi's code generation supplies its
 * adapter, such as the two hand-shaped adapters that follow for this class and its background
 * colour.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * leftActions and rightActions have no default, so a payload lacking either key fails to parse;
 * every other property falls back to null.
 */
@JsonClass(generateAdapter = true)
data class TopNavBarDTO(
    @Json(name = "leftActions") val leftActions: List<TopNavBarActionDTO>,
    @Json(name = "rightActions") val rightActions: List<TopNavBarActionDTO>,
    @Json(name = "title") val title: String? = null,
    @Json(name = "expandedTitle") val expandedTitle: String? = null,
    @Json(name = "expandedTitleSize") val expandedTitleSize: String? = null,
    @Json(name = "backgroundColor") val backgroundColor: BackgroundColorDTO? = null,
    @Json(name = "colorVariant") val colorVariant: String? = null
) {
    /**
     * Every field of an action is nullable with a null default, so an empty JSON object yields an
     * action with all fields null; the Kotlin name iconUrl is read from the JSON key "icon".
     */
    @JsonClass(generateAdapter = true)
    data class TopNavBarActionDTO(
        @Json(name = "name") val name: String? = null,
        @Json(name = "isButton") val isButton: Boolean? = null,
        @Json(name = "iconEnum") val iconEnum: TopNavBarActionIconDTO? = null,
        @Json(name = "icon") val iconUrl: IconUrlDTO? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "badge") val badge: BadgeDTO? = null,
        @Json(name = "trackingProperties") val trackingProperties: Map<String, String?>? = null,
        @Json(name = "sectionName") val sectionName: String? = null

    ) {
        /**
         * Each constant's type string equals its name, and toString returns it, so printing a
         * constant gives the same text as name.
         */
        enum class TopNavBarActionIconDTO(val type: String) {
            AVATAR("AVATAR"),
            ICON_BELL_REGULAR("ICON_BELL_REGULAR"),
            ICON_MENU_REGULAR("ICON_MENU_REGULAR"),
            ICON_SHOPPING_CART_REGULAR("ICON_SHOPPING_CART_REGULAR"),
            ICON_HEART_REGULAR("ICON_HEART_REGULAR"),
            ICON_HEART_FILLED("ICON_HEART_FILLED"),
            ICON_TIME_REGULAR("ICON_TIME_REGULAR"),
            ICON_EYE_REGULAR("ICON_EYE_REGULAR"),
            ICON_QUESTION_REGULAR("ICON_QUESTION_REGULAR"),
            UNKNOWN("UNKNOWN");

            override fun toString(): String = type

            companion object
        }

        @JsonClass(generateAdapter = true)
        data class IconUrlDTO(
            @Json(name = "url") val url: String,
            @Json(name = "urlDark") val urlDark: String?
        )

        @JsonClass(generateAdapter = true)
        data class BadgeDTO(
            @Json(name = "nativeLogic") val nativeLogic: NativeLogicDTO

        ) {
            enum class NativeLogicDTO(val type: String) {
                INBOX("INBOX"),
                PROFILE("PROFILE"),
                UNKNOWN("UNKNOWN");

                override fun toString(): String = type

                companion object
            }
        }
    }

    /**
     * Both colours are required non-null strings; the dark one is read from the key
     * "backgroundColorDarkMode".
     */
    @JsonClass(generateAdapter = true)
    data class BackgroundColorDTO(
        @Json(name = "backgroundColor") val backgroundColor: String,
        @Json(name = "backgroundColorDarkMode") val backgroundColorDark: String
    )
}
