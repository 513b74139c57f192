/*
 * Converts Action values to and from JSON with Gson, choosing the shape by the "type" property.
 * Reading passes OPENURL objects to Gson as OpenUrlAction and builds every other type by hand from
 * title, icon and a nested AssistantRequest. Writing mirrors this, so both sides must agree on the
 * property names "type", "title", "icon" and "request". Input that is not an object, or has no
 * "type", comes back as a default Action() instead of failing.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.Action
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.OpenUrlAction
import java.lang.reflect.Type
import java.util.Locale

/** Serializes and deserializes Action and its subclasses */
class ActionTypeAdapter : JsonDeserializer<Action>, JsonSerializer<Action> {

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext,
    ): Action {
        if (!jsonElement.isJsonObject) {
            return Action()
        }
        val actionJsonObject = jsonElement.asJsonObject
        if (!actionJsonObject.has("type")) {
            return Action()
        }
        // Upper-casing with Locale.ROOT lets "openUrl" or "openurl" match OPENURL. valueOf then
        // throws IllegalArgumentException for a name with no enum constant, so an unknown type is
        // not turned into a default Action.
        val type = actionJsonObject.get("type").asString.uppercase(Locale.ROOT)
        val actionType = Action.ActionType.valueOf(type)

        return when (actionType) {
            Action.ActionType.OPENURL -> {
                context.deserialize(actionJsonObject, OpenUrlAction::class.java)
            }
            else -> {
                // All three fields are required, and a single missing one yields a default Action
                // rather than a partial one.
                if (!actionJsonObject.has("title") ||
                    !actionJsonObject.has("icon") ||
                    !actionJsonObject.has("request")
                ) {
                    return Action()
                }

                val title = actionJsonObject.get("title").asString
                val icon = actionJsonObject.get("icon").asString
                val request = context.deserialize<AssistantRequest>(
                        actionJsonObject.get("request"),
                        AssistantRequest::class.java,
                    )

                return Action(title, actionType, icon, request)
            }
        }
    }

    override fun serialize(action: Action, type: Type, context: JsonSerializationContext): JsonElement {
        return when (action.type) {
            Action.ActionType.OPENURL -> {
                context.serialize(action, OpenUrlAction::class.java)
            }
            else -> {
                val actionObject = JsonObject()
                // The enum's toString writes the upper-case constant name, which the upper-casing
                // on read accepts back.
                actionObject.addProperty("type", action.type.toString())
                actionObject.addProperty("title", action.title)
                actionObject.addProperty("icon", action.icon)
                actionObject.add("request", context.serialize(action.request, AssistantRequest::class.java))
                actionObject
            }
        }
    }
}
