/*
 * Converts AssistantResponseComponent values to and from Gson JSON trees, choosing a concrete
 * class from the component's type. Reading looks at the object's "type" string and passes the
 * whole object back to the Gson context as AssistantResponseActions,
 * AssistantResponseCompositeCard or AssistantResponseImage. Writing makes the same choice from
 * getType() on the value. Anything that matches none of those three becomes a bare component when
 * read and an empty JSON object when written.
 */
package com.elrefen.assistant.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.assistant.data.model.AssistantResponseActions;
import com.elrefen.assistant.data.model.AssistantResponseComponent;
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard;
import com.elrefen.assistant.data.model.AssistantResponseImage;

import java.lang.reflect.Type;

public class AssistantResponseComponentTypeAdapter implements JsonDeserializer<AssistantResponseComponent>,
        JsonSerializer<AssistantResponseComponent> {

    /**
     * Same dispatch as requests: missing object or "type" leaves a plain
     * AssistantResponseComponent, and so does an unknown type name (read as UNKNOWN).
     */
    @Override
    public final AssistantResponseComponent deserialize(JsonElement json, Type typeOfT,
                                                        JsonDeserializationContext context) {
        // Starts as the plain component, so every path that matches no subclass still returns a
        // non-null value.
        AssistantResponseComponent assistantResponseComponent = new AssistantResponseComponent();
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            if (jsonObject.has("type")) {
                // For example, "type": "IMAGE" gives typeName IMAGE, which the loop below turns
                // into ComponentType.IMAGE.
                String typeName = jsonObject.get("type").getAsString();
                AssistantResponseComponent.ComponentType type = AssistantResponseComponent.ComponentType.UNKNOWN;
                // The match is on the exact, case-sensitive enum name, so "image" stays UNKNOWN.
                // Enum names are unique, so at most one value can match.
                for (AssistantResponseComponent.ComponentType value : AssistantResponseComponent.ComponentType.values()) {
                    if (value.name().equals(typeName)) type = value;
                }
                switch (type) {
                    case ACTIONS:
                        // The same JSON object is read again as the concrete subclass, so its
                        // remaining members fill that subclass's fields.
                        assistantResponseComponent = context.deserialize(jsonObject,
                                AssistantResponseActions.class);
                        break;
                    case COMPOSITE_CARD:
                        assistantResponseComponent = context.deserialize(jsonObject,
                                AssistantResponseCompositeCard.class);
                        break;
                    case IMAGE:
                        assistantResponseComponent = context.deserialize(jsonObject,
                                AssistantResponseImage.class);
                        break;
                    default:
                        break;
                }
            }
        }
        return assistantResponseComponent;
    }

    @Override
    public final JsonElement serialize(AssistantResponseComponent src, Type type, JsonSerializationContext context) {
        JsonElement jsonElement;
        // getType() alone picks the target class. A null type makes this enum switch throw a
        // NullPointerException, as Java switches on enums do.
        switch (src.getType()) {
            case ACTIONS:
                jsonElement = context.serialize(
                        src, AssistantResponseActions.class);
                break;
            case COMPOSITE_CARD:
                jsonElement = context.serialize(
                        src, AssistantResponseCompositeCard.class);
                break;
            case IMAGE:
                jsonElement = context.serialize(
                        src, AssistantResponseImage.class);
                break;
            default:
                // UNKNOWN and any other unmatched type write an empty object, so none of their
                // fields reach the output.
                jsonElement = new JsonObject();
                break;
        }
        return jsonElement;
    }
}
