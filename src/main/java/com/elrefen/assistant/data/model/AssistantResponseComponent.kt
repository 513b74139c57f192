/*
 * Base component of an assistant response; each subclass passes its fixed ComponentType, and only
 * the base constructor falls back to UNKNOWN.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class AssistantResponseComponent(
  @SerializedName("type") @Json(name = "type")
  val type: ComponentType = AssistantResponseComponent.ComponentType.UNKNOWN
) : Serializable {

  enum class ComponentType {
    UNKNOWN,
    ACTIONS,
    COMPOSITE_CARD,
    IMAGE
  }
}
