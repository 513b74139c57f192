/*
 * Maps assistant requests to and from JSON, choosing the concrete request class from the enum name
 * in the "type" field. Deserializing hands known types to the context for the matching subclass
 * and builds message requests by hand from "request" and "is_voice"; anything it cannot place
 * becomes an empty MessageRequest. Serializing mirrors this: the subclass types go through the
 * context, and every other type is written as a flat object with "type", "is_voice" and "request".
 */
package com.elrefen.assistant.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.GetDiscoverabilityElementsRequest;
import com.elrefen.assistant.data.model.GetPreSuggestionsRequest;
import com.elrefen.assistant.data.model.ImBackAssistantRequest;
import com.elrefen.assistant.data.model.MessageRequest;
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest;
import com.elrefen.assistant.data.model.PostBackAssistantRequest;

import java.lang.reflect.Type;

public class AssistantRequestTypeAdapter implements JsonDeserializer<AssistantRequest>,
        JsonSerializer<AssistantRequest> {

    @Override
    public final AssistantRequest deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Fallback returned for non-object input, a missing "type", a MESSAGE lacking either
        // field, or a type with no case below.
        AssistantRequest assistantRequest = new MessageRequest();
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            if (jsonObject.has("type")) {
                // valueOf needs the exact constant name, so an unknown or differently cased value
                // throws IllegalArgumentException instead of falling back.
                AssistantRequest.Type type = AssistantRequest.Type.valueOf(jsonObject.get("type").getAsString());
                switch (type) {
                    case IMBACK:
                        assistantRequest = context.deserialize(jsonObject,
                                ImBackAssistantRequest.class);
                        break;
                    case POSTBACK:
                        assistantRequest = context.deserialize(jsonObject,
                                PostBackAssistantRequest.class);
                        break;
                    case OPENURL:
                        assistantRequest = context.deserialize(jsonObject,
                                OpenUrlAssistantRequest.class);
                        break;
                    case ALFRED:
                        assistantRequest = context.deserialize(jsonObject,
                                GetDiscoverabilityElementsRequest.class);
                        break;
                    case PRESUGGESTIONS:
                        assistantRequest = context.deserialize(jsonObject,
                                GetPreSuggestionsRequest.class);
                        break;
                    case MESSAGE:
                        // Both keys must be present. For example
                        // {"type":"MESSAGE","request":"hi","is_voice":true} gives
                        // MessageRequest("hi", true), while dropping is_voice leaves the empty
                        // fallback.
                        if (jsonObject.has("request")
                                && jsonObject.has("is_voice")) {
                            String message = jsonObject.get("request")
                                    .getAsString();
                            boolean isVoice =
                                    jsonObject.get("is_voice")
                                            .getAsBoolean();
                            assistantRequest = new MessageRequest(message, isVoice);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return assistantRequest;
    }

    @Override
    public final JsonElement serialize(AssistantRequest src, Type type,
                                       JsonSerializationContext context) {
        JsonElement jsonElement;
        // Dispatch uses the value of getType(), not the runtime class, so the object is serialized
        // as whichever subclass its type names.
        switch (src.getType()) {
            case IMBACK:
                jsonElement = context.serialize(
                        src, ImBackAssistantRequest.class);
                break;
            case POSTBACK:
                jsonElement = context.serialize(
                        src, PostBackAssistantRequest.class);
                break;
            case OPENURL:
                jsonElement = context.serialize(
                        src, OpenUrlAssistantRequest.class);
                break;
            case ALFRED:
                jsonElement = context.serialize(
                        src, GetDiscoverabilityElementsRequest.class);
                break;
            case PRESUGGESTIONS:
                jsonElement = context.serialize(
                        src, GetPreSuggestionsRequest.class);
                break;
            default:
                // MESSAGE and every unlisted type end up here, and the keys match the ones the
                // MESSAGE branch of deserialize reads. The type is written with toString(), which
                // deserialize can read back only when it equals the constant name.
                jsonElement = new JsonObject();
                ((JsonObject) jsonElement).addProperty("type", src.getType().toString());
                ((JsonObject) jsonElement).addProperty("is_voice", Boolean.valueOf(src.isVoice()));
                ((JsonObject) jsonElement).addProperty("request", src.getRequest());
                break;
        }
        return jsonElement;
    }
}
