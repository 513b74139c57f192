/*
 * Holds the parsed settings-open reply: a map from section keys to sections, each with a hidden
 * flag, a pending count and a url, which keep their defaults when the JSON omits them.
 */
package com.elrefen.messenger.settings.data.api.operation.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SettingsOpenResponse {

    @Json(name = "sections")
    var sections: Map<String, SettingsSection> = mapOf()

    @JsonClass(generateAdapter = true)
    class SettingsSection {

        @Json(name = "hidden")
        var isHidden: Boolean = false

        @Json(name = "pending")
        var pending: Int = 0

        @Json(name = "url")
        var url: String = ""
    }
}
