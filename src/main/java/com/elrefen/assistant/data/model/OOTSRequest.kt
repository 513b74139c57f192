/*
 * Holds an OOTS request: text goes to AssistantRequest with Type.OOTS, and contextFilter stays on
 * this class.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OOTSRequest(val text: String, val contextFilter: String) :
    AssistantRequest(text, AssistantRequest.Type.OOTS)
