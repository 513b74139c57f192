/*
 * Gson deserializer that picks the concrete adaptive card action class from the JSON "type" member
 * and lets the context build that class from the same object. Input that is not an object, has no
 * "type", or names an unknown type does not fail. It yields a plain AdaptiveCardAction built with
 * an empty string.
 */
package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardAction;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardOpenUrlAction;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardShowCardAction;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardSubmitAction;

import java.lang.reflect.Type;

public class AdaptiveCardActionDeserializer implements JsonDeserializer<AdaptiveCardAction> {

    @Override
    public final AdaptiveCardAction deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Default result, returned unchanged on every path that does not reach a known type.
        AdaptiveCardAction action = new AdaptiveCardAction("");

        JsonObject jsonObject = null;
        if (json.isJsonObject()) {
            jsonObject = json.getAsJsonObject();
            if (jsonObject.has("type")) {
                String actionType = jsonObject.get("type").getAsString();
                Class actionClass = null;
                // Matching is exact and case-sensitive, so "action.submit" falls through and
                // leaves actionClass null.
                switch (actionType) {
                    case "Action.ShowCard":
                        actionClass = AdaptiveCardShowCardAction.class;
                        break;

                    case "Action.OpenUrl":
                        actionClass = AdaptiveCardOpenUrlAction.class;
                        break;

                    case "Action.Submit":
                        actionClass = AdaptiveCardSubmitAction.class;
                        break;
                }
                if (actionClass != null) {
                    action = context.deserialize(jsonObject, actionClass);
                }
            }
        }
        return action;
    }
}
