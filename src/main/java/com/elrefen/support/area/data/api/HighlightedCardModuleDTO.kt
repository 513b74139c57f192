/*
 * Describes the highlighted card module's JSON and passes the HIGHLIGHTED_CARD type value to the
 * parent class. title, subtitle, button, buttonStyle and url are required strings, and imageType
 * and imageStyle are optional.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HighlightedCardModuleDTO(
    @Json(name = TITLE)
    val title: String,
    @Json(name = SUBTITLE)
    val subtitle: String,
    @Json(name = BUTTON)
    val button: String,
    @Json(name = BUTTON_STYLE)
    val buttonStyle: String,
    @Json(name = IMAGE_TYPE)
    val imageType: String?,
    @Json(name = IMAGE_STYLE)
    val imageStyle: String?,
    @Json(name = URL)
    val url: String,
) : SupportAreaModuleDTO(
    type = ModuleType.HIGHLIGHTED_CARD.value
) {
    /**
     * HighlightedCardModuleDTOJsonAdapter spells these JSON names out literally, so renaming a
     * constant here alone does not change what that adapter reads.
     */
    private companion object {
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
        const val BUTTON = "button"
        const val BUTTON_STYLE = "buttonStyle"
        const val IMAGE_TYPE = "imageType"
        const val IMAGE_STYLE = "imageStyle"
        const val URL = "url"
    }
}
