/*
 * Sealed base of assistant states; each subclass passes its own fixed type tag.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

sealed class AssistantStateData(@SerializedName("type") @Json(name = "type")
                                  private val type: String)
