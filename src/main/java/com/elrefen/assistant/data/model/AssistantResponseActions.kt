/*
 * An ACTIONS response component with a list of Action items and a nullable title; Moshi reads and
 * writes it through AssistantResponseActionsJsonAdapter.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AssistantResponseActions(@Json(name = "actions")
                               val actions: List<Action>,
                               @Json(name = "actionsTitle")
                               val actionsTitle: String?) : AssistantResponseComponent(AssistantResponseComponent.ComponentType.ACTIONS)
