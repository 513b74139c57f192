/*
 * Reads and writes card action values in both directions. The serialize side gives each subtype
 * the same JSON shape as CardActionValueSerializer. When reading, a JSON object is taken to be an
 * Intent, and anything else is read as a string into an ImBackValue. A value written as a bare
 * string therefore always reads back as an ImBackValue. For example, an OpenUrlValue with url "x"
 * is written as "x" and comes back as an ImBackValue holding "x".
 */
package com.elrefen.directline.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.directline.model.channeldata.response.CardActionValue;
import com.elrefen.directline.model.channeldata.response.ImBackValue;
import com.elrefen.directline.model.channeldata.response.Intent;
import com.elrefen.directline.model.channeldata.response.OpenUrlValue;

import java.lang.reflect.Type;

public class CardActionValueTypeAdapter
        implements JsonSerializer<CardActionValue>, JsonDeserializer<CardActionValue> {

    @Override
    public final CardActionValue deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        CardActionValue value;

        if (json.isJsonObject()) {
            JsonObject jsonObject = (JsonObject) json;
            // The context picks the adapter registered for Intent, falling back to Gson's
            // field-by-field reading.
            value = context.deserialize(jsonObject, Intent.class);
        } else {
            // Numbers, booleans and one-element arrays also pass through getAsString as text,
            // while other arrays throw IllegalStateException.
            String object = json.getAsString();
            value = new ImBackValue(object);
        }

        return value;
    }

    @Override
    public final JsonElement serialize(
            CardActionValue src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement serialized;

        if (src instanceof ImBackValue) {
            ImBackValue imBackValue = (ImBackValue) src;
            serialized = new JsonPrimitive(imBackValue.value);
        } else if (src instanceof OpenUrlValue) {
            OpenUrlValue imBackValue = (OpenUrlValue) src;
            serialized = new JsonPrimitive(imBackValue.url);
        } else if (src instanceof Intent) {
            serialized = context.serialize(src, Intent.class);
        } else {
            serialized = new Gson().toJsonTree(src);
        }

        return serialized;
    }
}
