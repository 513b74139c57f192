/*
 * Turns a card action value into JSON in a shape chosen by its runtime type. An ImBackValue
 * becomes its value as a bare JSON string, and an OpenUrlValue becomes its url as a bare string.
 * An Intent is handed back to the context, and any other subtype is written field by field by a
 * fresh Gson. A reader therefore has to know which subtype to expect.
 */
package com.elrefen.directline.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.directline.model.channeldata.response.CardActionValue;
import com.elrefen.directline.model.channeldata.response.ImBackValue;
import com.elrefen.directline.model.channeldata.response.Intent;
import com.elrefen.directline.model.channeldata.response.OpenUrlValue;

import java.lang.reflect.Type;

public class CardActionValueSerializer implements JsonSerializer<CardActionValue> {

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
            // Giving Intent.class as the type makes the context pick whatever adapter it has for
            // Intent.
            serialized = context.serialize(src, Intent.class);
        } else {
            // A plain Gson without this adapter writes the fields, so the call cannot
            // loop back here.
            serialized = new Gson().toJsonTree(src);
        }

        return serialized;
    }
}
