/*
 * Gson deserializer that maps the "type" member of an adaptive card element to one of six concrete
 * element classes. It then has the context deserialize the whole object as that class. Anything it
 * cannot map comes back as a plain AdaptiveCardElement built with an empty string. That covers a
 * non-object, an object without "type" and an unlisted type.
 */
package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardColumnSet;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardContainer;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardElement;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardFactSet;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardImageElement;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardImageSet;
import com.elrefen.directline.model.adaptivecard.AdaptiveCardTextBlockElement;

import java.lang.reflect.Type;

public class AdaptiveCardElementDeserializer implements JsonDeserializer<AdaptiveCardElement> {

    @Override
    public final AdaptiveCardElement deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Fallback element, which survives only when no case below assigns a class.
        AdaptiveCardElement element = new AdaptiveCardElement("");

        JsonObject jsonObject = null;
        if (json.isJsonObject()) {
            jsonObject = json.getAsJsonObject();
            if (jsonObject.has("type")) {
                String elementType = jsonObject.get("type").getAsString();
                Class elementClass = null;
                // Matching is exact and case-sensitive: "TextBlock" maps to
                // AdaptiveCardTextBlockElement, while "textblock" or "Input.Text" leaves
                // elementClass null.
                switch (elementType) {
                    case "Container":
                        elementClass = AdaptiveCardContainer.class;
                        break;

                    case "Image":
                        elementClass = AdaptiveCardImageElement.class;
                        break;

                    case "FactSet":
                        elementClass = AdaptiveCardFactSet.class;
                        break;

                    case "ColumnSet":
                        elementClass = AdaptiveCardColumnSet.class;
                        break;

                    case "ImageSet":
                        elementClass = AdaptiveCardImageSet.class;
                        break;

                    case "TextBlock":
                        elementClass = AdaptiveCardTextBlockElement.class;
                        break;
                }
                if (elementClass != null) {
                    // The full object, including its type member, is passed on to the context
                    // rather than a copy without it.
                    element = context.deserialize(jsonObject, elementClass);
                }
            }
        }
        return element;
    }
}
