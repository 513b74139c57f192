/*
 * Holds a serializable assistant action: its title, type, icon and the request it triggers, with
 * the same JSON names declared for both Gson and Moshi.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Locale

@JsonClass(generateAdapter = true)
open class Action(
  @SerializedName("title")
  @Json(name = "title")
  val title: String = "",
  @SerializedName("type")
  @Json(name = "type")
  val type: ActionType = ActionType.UNKNOWN,
  @SerializedName("icon")
  @Json(name = "icon")
  val icon: String? = "",
  @SerializedName("request")
  @Json(name = "request")
  val request: AssistantRequest = MessageRequest()
) : Serializable {

  enum class ActionType {
    IMBACK,
    POSTBACK,
    OPENURL,
    UNKNOWN;

    companion object {
      @JvmStatic
      fun fromString(value: String): ActionType {
        // Uppercasing with Locale.ROOT maps "openUrl" to OPENURL on any device locale. Names
        // outside the four constants make valueOf throw IllegalArgumentException.
        return ActionType.valueOf(value.uppercase(Locale.ROOT))
      }
    }
  }
}
