/*
 * Models a column set element of an adaptive card: it passes the kind "ColumnSet" to
 * AdaptiveCardElement and needs a non-null columns list, while selectAction and id are optional.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdaptiveCardColumnSet(
    @SerializedName("columns")
    @Json(name = "columns")
    val columns: List<AdaptiveCardColumn>,
    @SerializedName("selectAction")
    @Json(name = "selectAction")
    val selectAction: Any?,
    @SerializedName("id")
    @Json(name = "id")
    val id: String?,
) : AdaptiveCardElement("ColumnSet")
