/*
 * Turns a JSON element into an Activity by building a dedicated Gson that knows the custom
 * adapters for attachments, card actions, card action values, adaptive card actions and elements,
 * and content payloads, then letting it bind the whole object. A non-object element yields an
 * empty Activity, and binding errors are logged before being rethrown.
 */
package com.elrefen.assistant.data.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.elrefen.commons.log.Logger;
import com.elrefen.directline.json.AdaptiveCardActionDeserializer;
import com.elrefen.directline.json.AdaptiveCardElementDeserializer;
import com.elrefen.directline.json.AttachmentDeserializer;
import com.elrefen.directline.json.CardActionDeserializer;
import com.elrefen.directline.json.CardActionValueTypeAdapter;
import com.elrefen.directline.json.JsonContentDeserializer;
import com.elrefen.directline.model.Activity;
import com.elrefen.directline.model.Attachment;
import com.elrefen.directline.model.CardAction;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardAction;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardElement;
import com.elrefen.directline.model.channeldata.response.CardActionValue;

import java.lang.reflect.Type;

import unnamed.ContentPayload;

/**
 * GSON deserializer for activities that registers the specific type adapters for their content.
 */
public class ActivityDeserializer implements JsonDeserializer<Activity> {

    @Override
    public final Activity deserialize(
            JsonElement json, Type type, JsonDeserializationContext context) {
        if (json.isJsonObject()) {
            // A new builder and Gson are made on every call. The nested adapters apply to any
            // field of those types inside the activity. Activity itself has no adapter in this
            // builder, so it is bound field by field instead of calling back into this
            // deserializer.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Attachment.class, new AttachmentDeserializer());
            gsonBuilder.registerTypeAdapter(CardAction.class, new CardActionDeserializer());
            gsonBuilder.registerTypeAdapter(CardActionValue.class, new CardActionValueTypeAdapter());
            gsonBuilder.registerTypeAdapter(AdaptiveCardAction.class, new AdaptiveCardActionDeserializer());
            gsonBuilder.registerTypeAdapter(AdaptiveCardElement.class, new AdaptiveCardElementDeserializer());
            gsonBuilder.registerTypeAdapter(ContentPayload.class, new JsonContentDeserializer());
            Gson gson = gsonBuilder.create();
            return deserialize(gson, json, Activity.class);
        } else {
            // Arrays and primitives produce a default Activity rather than an error.
            return new Activity();
        }
    }

    /**
     * Only syntax and illegal-state failures are logged, tagged with the target class, and the
     * same exception is rethrown; any other exception passes through unlogged.
     */
    private <T> T deserialize(Gson gson, JsonElement json, Class<T> tClass) {
        try {
            return gson.fromJson(json, (Type) tClass);
        } catch (JsonSyntaxException | IllegalStateException error) {
            Logger.error("Json", "Error deserializing " + tClass, error);
            throw error;
        }
    }
}
