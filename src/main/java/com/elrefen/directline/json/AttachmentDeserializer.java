/*
 * Gson deserializer for an attachment. It copies the optional contentUrl, name and thumbnailUrl
 * strings. When both contentType and content are present, it picks a card class from the content
 * type and deserializes content as that class. An attachment with a content type but no content
 * keeps only the type, and a non-object input gives an empty Attachment.
 */
package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrefen.directline.model.AnimationCard;
import com.elrefen.directline.model.Attachment;
import com.elrefen.directline.model.AudioCard;
import com.elrefen.directline.model.HeroCard;
import com.elrefen.directline.model.KeyboardCard;
import com.elrefen.directline.model.ReceiptCard;
import com.elrefen.directline.model.SigninCard;
import com.elrefen.directline.model.ThumbnailCard;
import com.elrefen.directline.model.VideoCard;
import com.elrefen.directline.model.adaptivecard.AdaptiveCard;

import java.lang.reflect.Type;

import unnamed.ContentPayload;
import unnamed.GenericCard;

public class AttachmentDeserializer implements JsonDeserializer<Attachment> {

    @Override
    public final Attachment deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Every member is optional, so a field whose key is absent keeps the value a new
        // Attachment starts with.
        Attachment attachment = new Attachment();

        JsonObject jsonObject = null;
        if (json.isJsonObject()) {
            jsonObject = json.getAsJsonObject();
            // These keys must hold primitives, because getAsJsonPrimitive casts the member and
            // throws a ClassCastException on an object or array value.
            if (jsonObject.has("contentUrl")) {
                attachment.setContentUrl(
                        jsonObject.getAsJsonPrimitive("contentUrl").getAsString());
            }
            if (jsonObject.has("name")) {
                attachment.setName(jsonObject.getAsJsonPrimitive("name").getAsString());
            }
            if (jsonObject.has("thumbnailUrl")) {
                attachment.setThumbnailUrl(
                        jsonObject.getAsJsonPrimitive("thumbnailUrl").getAsString());
            }

            if (jsonObject.has("contentType") && jsonObject.has("content")) {
                String contentType = jsonObject.getAsJsonPrimitive("contentType").getAsString();

                // content has to be a JSON object, because getAsJsonObject casts the member and
                // throws if it is a string, an array or null.
                JsonObject cardContentJson = jsonObject.getAsJsonObject("content");

                Class cardType;
                // Content types are matched exactly and case-sensitively; the hero card type
                // selects HeroCard, while any unlisted or differently cased type falls to
                // GenericCard.
                switch (contentType) {
                    case "application/vnd.microsoft.card.adaptive":
                        cardType = AdaptiveCard.class;
                        break;

                    case "application/vnd.microsoft.card.hero":
                        cardType = HeroCard.class;
                        break;

                    case "application/vnd.microsoft.card.receipt":
                        cardType = ReceiptCard.class;
                        break;

                    case "application/vnd.microsoft.card.animation":
                        cardType = AnimationCard.class;
                        break;

                    case "application/vnd.microsoft.card.thumbnail":
                        cardType = ThumbnailCard.class;
                        break;

                    case "application/vnd.microsoft.card.keyboard":
                        cardType = KeyboardCard.class;
                        break;

                    case "application/vnd.microsoft.card.video":
                        cardType = VideoCard.class;
                        break;

                    case "application/vnd.microsoft.card.audio":
                        cardType = AudioCard.class;
                        break;

                    case "application/vnd.microsoft.card.signin":
                        cardType = SigninCard.class;
                        break;

                    case "application/json":
                        cardType = ContentPayload.class;
                        break;

                    default:
                        cardType = GenericCard.class;
                        break;
                }
                // The result is assigned to GenericCard, so every class chosen above has to be a
                // GenericCard, or this assignment throws a ClassCastException.
                GenericCard card = context.deserialize(cardContentJson, cardType);

                // The content type string is kept exactly as sent, even when it fell through to
                // GenericCard.
                attachment.setContentType(contentType);
                attachment.setContent(card);
            } else if (jsonObject.has("contentType")) {
                attachment.setContentType(
                        jsonObject.getAsJsonPrimitive("contentType").getAsString());
            }
        }
        return attachment;
    }
}
