/*
 * Gson deserializer for a card action that copies type, title and image as strings, then reads
 * value in a shape chosen by type. A postBack value is an object deserialized as Intent. imBack
 * and openUrl values are strings wrapped in their own value classes, and any other type gets an
 * empty CardActionValue.
 */
package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrefen.directline.model.CardAction;
import com.elrefen.directline.model.channeldata.response.CardActionValue;
import com.elrefen.directline.model.channeldata.response.ImBackValue;
import com.elrefen.directline.model.channeldata.response.Intent;
import com.elrefen.directline.model.channeldata.response.OpenUrlValue;

import java.lang.reflect.Type;

public class CardActionDeserializer implements JsonDeserializer<CardAction> {

    @Override
    public final CardAction deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        CardAction cardAction = new CardAction();

        JsonObject jsonObject = null;
        if (json.isJsonObject()) {
            jsonObject = json.getAsJsonObject();
            if (jsonObject.has("type")) {
                cardAction.setType(jsonObject.getAsJsonPrimitive("type").getAsString());
            }
            if (jsonObject.has("title")) {
                cardAction.setTitle(jsonObject.getAsJsonPrimitive("title").getAsString());
            }
            if (jsonObject.has("image")) {
                cardAction.setImage(jsonObject.getAsJsonPrimitive("image").getAsString());
            }
            // value is read only when type is also present, so a value without a type is dropped.
            if (jsonObject.has("value") && jsonObject.has("type")) {
                String type = jsonObject.getAsJsonPrimitive("type").getAsString();
                CardActionValue value;
                switch (type) {
                    case "postBack":
                        // postBack requires an object value; a string here makes getAsJsonObject
                        // throw a ClassCastException.
                        JsonObject intentJsonObject = jsonObject.getAsJsonObject("value");
                        value = context.deserialize(intentJsonObject, Intent.class);
                        break;

                    case "imBack":
                        // For example {"type":"imBack","value":"yes"} yields ImBackValue("yes");
                        // getAsString also accepts a number and returns its text.
                        value = new ImBackValue(jsonObject.get("value").getAsString());
                        break;

                    case "openUrl":
                        value = new OpenUrlValue(jsonObject.get("value").getAsString());
                        break;

                    default:
                        // Unknown types keep nothing from value and get only an empty
                        // CardActionValue.
                        value = new CardActionValue();
                }
                cardAction.setValue(value);
            }
        }
        return cardAction;
    }
}
