/*
 * Base layout element carrying a type, a spacing style and a separator flag. Subclasses fix the
 * type and add their own content.
 */
package com.elrefen.assistant.data.model.cards

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class CardComponent(
    @SerializedName("type")
    @Json(name = "type")
    val type: CardComponentType,

    @Json(name = "spacing")
    val spacing: SpacingStyle,

    @Json(name = "hasSeparator")
    val hasSeparator: Boolean
) : Serializable {
    /**
     * Moshi matches these values by exact constant name, for example "EXTRA_LARGE".
     */
    enum class SpacingStyle {
        NONE,
        SMALL,
        DEFAULT,
        MEDIUM,
        LARGE,
        EXTRA_LARGE,
        PADDING
    }
}
