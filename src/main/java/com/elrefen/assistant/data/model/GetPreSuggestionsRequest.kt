/*
 * A request with empty text, Type.PRESUGGESTIONS and an intent defaulting to "getOnboarding".
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetPreSuggestionsRequest : AssistantRequest("", Type.PRESUGGESTIONS) {

    @Json(name = "intent")
    var intent: String = "getOnboarding"
}
