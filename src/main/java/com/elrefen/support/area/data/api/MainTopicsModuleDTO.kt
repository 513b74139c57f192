/*
 * Holds the required topics list for the main topics module and tags the parent with the
 * MAIN_TOPICS type value.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MainTopicsModuleDTO(
    @Json(name = TOPICS)
    val topics: List<SupportAreaTopicDTO>
) : SupportAreaModuleDTO(
    type = ModuleType.MAIN_TOPICS.value
) {
    private companion object {
        const val TOPICS = "topics"
    }
}
