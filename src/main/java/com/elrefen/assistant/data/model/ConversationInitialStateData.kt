/*
 * State data tagged conversation_initial with one flag, isOpeningMode; Moshi reads and writes it
 * through ConversationInitialStateDataJsonAdapter.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationInitialStateData(@SerializedName("isOpeningMode") @Json(name = "isOpeningMode")
                                        val isOpeningMode: Boolean) : AssistantStateData("conversation_initial")
