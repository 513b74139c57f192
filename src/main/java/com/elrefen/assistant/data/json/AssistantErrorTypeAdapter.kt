/*
 * Turns JSON error objects into the matching AssistantErrorBase subclass and writes them back out.
 * The "type" string selects one of fourteen concrete error classes, and the Gson context then
 * fills that class from the same object. Input that is not an object, that has no type, or whose
 * type matches no known value becomes an AssistantGenericError. Serialization goes through the
 * error's runtime class, so the fields of each subclass are kept.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError
import com.elrefen.assistant.data.model.exceptions.AssistantGenericS2TError
import com.elrefen.assistant.data.model.exceptions.AssistantInsufficientPermissionsError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidAuraIdError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidTokenError
import com.elrefen.assistant.data.model.exceptions.AssistantNoMatchS2TError
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError
import com.elrefen.assistant.data.model.exceptions.AssistantNotS2TAvailableError
import com.elrefen.assistant.data.model.exceptions.AssistantResponseTimeout
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityGenericError
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityNoNetworkError
import com.elrefen.assistant.data.model.exceptions.HandoverAssistantError
import com.elrefen.assistant.data.model.exceptions.ListeningNoNetworkError
import java.lang.reflect.Type

/** Serializes and deserializes AssistantErrorBase and its subclasses */
class AssistantErrorTypeAdapter : JsonSerializer<AssistantErrorBase>, JsonDeserializer<AssistantErrorBase> {

    /**
     * Input that is not an object, or has no "type" property, yields AssistantGenericError with an
     * empty message rather than an exception.
     */
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): AssistantErrorBase {
        if (!jsonElement.isJsonObject) {
            return AssistantGenericError("")
        }
        val assistantException = jsonElement.asJsonObject
        if (!assistantException.has("type")) {
            return AssistantGenericError("")
        }

        // Each case compares the raw string with the enum constant's toString, so the match is
        // exact and case-sensitive: "nonetwork" would not match NoNetwork and would fall through
        // to the generic error.
        val type = assistantException.get("type").asString
        // Only the target class is chosen here; no field is read besides "type", so every other
        // property is left for the context to map onto the chosen subclass.
        val clazz = when (type) {
            AssistantErrorBase.AssistantExceptionType.Generic.toString() -> AssistantGenericError::class.java
            AssistantErrorBase.AssistantExceptionType.NoNetwork.toString() -> AssistantNoNetworkError::class.java
            AssistantErrorBase.AssistantExceptionType.ResponseTimeout.toString() -> AssistantResponseTimeout::class.java
            AssistantErrorBase.AssistantExceptionType.ServerError.toString() -> AssistantServerError::class.java
            AssistantErrorBase.AssistantExceptionType.InvalidTokenError.toString() -> AssistantInvalidTokenError::class.java
            AssistantErrorBase.AssistantExceptionType.GenericS2TError.toString() -> AssistantGenericS2TError::class.java
            AssistantErrorBase.AssistantExceptionType.NoMatchS2TError.toString() -> AssistantNoMatchS2TError::class.java
            AssistantErrorBase.AssistantExceptionType.NotS2TAvailableError.toString() -> AssistantNotS2TAvailableError::class.java
            AssistantErrorBase.AssistantExceptionType.InsufficientPermissions.toString() -> AssistantInsufficientPermissionsError::class.java
            AssistantErrorBase.AssistantExceptionType.HandoverError.toString() -> HandoverAssistantError::class.java
            AssistantErrorBase.AssistantExceptionType.DiscoverabilityNoNetwork.toString() -> DiscoverabilityNoNetworkError::class.java
            AssistantErrorBase.AssistantExceptionType.DiscoverabilityGeneric.toString() -> DiscoverabilityGenericError::class.java
            AssistantErrorBase.AssistantExceptionType.ListeningNoNetwork.toString() -> ListeningNoNetworkError::class.java
            AssistantErrorBase.AssistantExceptionType.InvalidAuraId.toString() -> AssistantInvalidAuraIdError::class.java
            else -> AssistantGenericError::class.java
        }

        // The whole object, including its "type" property, is passed on, so the subclass receives
        // the same fields as the input.
        return context.deserialize(assistantException, clazz)
    }

    /**
     * No "type" property is added here, so the output carries one only if the error's own fields
     * include it; without it, deserialize would return a generic error.
     */
    override fun serialize(assistantError: AssistantErrorBase, type: Type, context: JsonSerializationContext): JsonElement {
        return context.serialize(assistantError, assistantError::class.java)
    }
}
