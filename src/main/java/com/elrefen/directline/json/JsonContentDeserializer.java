/*
 * Gson deserializer for JSON content payloads that looks for an "alfred" member and, if it is
 * present, deserializes it as Discoverability. Every other input gives an empty ContentPayload.
 */
package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrefen.directline.model.channeldata.response.discoverability.Discoverability;

import java.lang.reflect.Type;

import unnamed.ContentPayload;

public class JsonContentDeserializer implements JsonDeserializer<ContentPayload> {

    @Override
    public final ContentPayload deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonObject()) {
            final JsonObject jsonObject = json.getAsJsonObject();
            if (jsonObject.has("alfred")) {
                // "alfred" must hold an object. The result is cast to ContentPayload on return, so
                // Discoverability has to be one.
                return context.deserialize(jsonObject.getAsJsonObject("alfred"), Discoverability.class);
            }
        }
        return new ContentPayload();
    }

}
