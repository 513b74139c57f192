/*
 * Gives the MEET_AURA module a single required url and passes that type value to the parent class.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MeetAuraModuleDTO(
    @Json(name = URL)
    val url: String
) : SupportAreaModuleDTO(
    type = ModuleType.MEET_AURA.value
) {
    private companion object {
        const val URL = "url"
    }
}
