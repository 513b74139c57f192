/*
 * Models a container element whose items, selectAction, style and id map to the same JSON names
 * under both Moshi and Gson.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The type string is fixed to Container.
 */
@JsonClass(generateAdapter = true)
class AdaptiveCardContainer(
    @Json(name = "items") @SerializedName("items") val items: List<AdaptiveCardElement>,
    @Json(name = "selectAction") @SerializedName("selectAction") val selectAction: AdaptiveCardAction?,
    @Json(name = "style") @SerializedName("style") val style: String?,
    @Json(name = "id") @SerializedName("id") val id: String
) : AdaptiveCardElement(
    type = "Container"
)
