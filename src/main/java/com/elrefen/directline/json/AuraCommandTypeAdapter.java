/*
 * Gson adapter that treats every AuraCommand as a SuggestionAuraCommand in both directions.
 * Reading always builds that class, and writing serializes the object with SuggestionAuraCommand
 * as its declared type.
 */
package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.directline.model.channeldata.request.SuggestionAuraCommand;

import java.lang.reflect.Type;

import unnamed.AuraCommand;

public class AuraCommandTypeAdapter implements JsonSerializer<AuraCommand> , JsonDeserializer<AuraCommand>{

    @Override
    public final AuraCommand deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The JSON is never checked for a type member, so the result is always a
        // SuggestionAuraCommand.
        SuggestionAuraCommand command = context.deserialize(json, SuggestionAuraCommand.class);
        return command;
    }

    @Override
    public final JsonElement serialize(AuraCommand src, Type typeOfSrc, JsonSerializationContext context) {
        return context.serialize(src, SuggestionAuraCommand.class);
    }
}
