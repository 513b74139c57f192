/*
 * Abstract base for assistant requests, holding the request text, its Type and a mutable voice
 * flag; Gson and Moshi both map these to the keys request, type and is_voice.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.io.Serializable

abstract class AssistantRequest
/**
 * Java callers may leave out trailing arguments, which then default to an empty string, MESSAGE
 * and false.
 */
@JvmOverloads
constructor(@SerializedName("request") @Json(name = "request")
                     val request: String = "",
                                                         @SerializedName("type") @Json(name = "type")
                                                           val type: Type = Type.MESSAGE,
                                                         @SerializedName("is_voice") @Json(name = "is_voice")
                                                           var isVoice: Boolean = false) : Serializable {

  enum class Type {
    IMBACK,
    POSTBACK,
    OPENURL,
    MESSAGE,
    ALFRED,
    PRESUGGESTIONS,
    OOTS,
    FAQ
  }
}
