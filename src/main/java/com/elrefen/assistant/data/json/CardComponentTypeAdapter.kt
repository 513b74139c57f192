/*
 * Reads and writes CardComponent values with Gson by dispatching on the component's type. On
 * reading, the "type" string of a JSON object picks a concrete card class, and the same context
 * then deserializes the whole object as that class. Anything it cannot place becomes CardUnknown.
 * On writing, the component's type property picks the class handed back to the context. A new
 * CardComponentType constant needs a branch in both directions so that a written component reads
 * back as the same class.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.cards.CardColumn
import com.elrefen.assistant.data.model.cards.CardColumnSet
import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardComponentType
import com.elrefen.assistant.data.model.cards.CardContainer
import com.elrefen.assistant.data.model.cards.CardFact
import com.elrefen.assistant.data.model.cards.CardFactSet
import com.elrefen.assistant.data.model.cards.CardGraph
import com.elrefen.assistant.data.model.cards.CardGraphContainer
import com.elrefen.assistant.data.model.cards.CardImage
import com.elrefen.assistant.data.model.cards.CardImageSet
import com.elrefen.assistant.data.model.cards.CardText
import com.elrefen.assistant.data.model.cards.CardUnknown
import java.lang.reflect.Type

class CardComponentTypeAdapter : JsonDeserializer<CardComponent>, JsonSerializer<CardComponent> {

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): CardComponent {
        // Default result: a non-object element such as an array, a primitive or JSON null, or an
        // object without a "type" key, falls through to this CardUnknown.
        var component: CardComponent = CardUnknown()
        if (jsonElement.isJsonObject) {
            val jsonObject = jsonElement.asJsonObject
            // Only the "type" key is read here. Its value must be a string-like primitive, because
            // asString throws for a JSON null or object and that exception is not caught in this
            // method.
            if (jsonObject.has("type")) {
                // A type string that is not an exact, case-sensitive enum name maps to Unknown,
                // so Gson gets CardUnknown here rather than an exception.
                val typeName = jsonObject.get("type").asString
                val cardComponentType = CardComponentType.values().firstOrNull { it.name == typeName }
                    ?: CardComponentType.Unknown
                when (cardComponentType) {
                    // Each branch hands the same object back to the context with a concrete class,
                    // so that class's own fields are read; for example {"type":"FactSet", ...}
                    // yields a CardFactSet.
                    CardComponentType.ColumnSet -> component =
                        context.deserialize(jsonObject, CardColumnSet::class.java)
                    CardComponentType.Column -> component =
                        context.deserialize(jsonObject, CardColumn::class.java)
                    CardComponentType.Text -> component =
                        context.deserialize(jsonObject, CardText::class.java)
                    CardComponentType.Fact -> component =
                        context.deserialize(jsonObject, CardFact::class.java)
                    CardComponentType.FactSet -> component =
                        context.deserialize(jsonObject, CardFactSet::class.java)
                    CardComponentType.Image -> component =
                        context.deserialize(jsonObject, CardImage::class.java)
                    CardComponentType.ImageSet -> component =
                        context.deserialize(jsonObject, CardImageSet::class.java)
                    CardComponentType.Container -> component =
                        context.deserialize(jsonObject, CardContainer::class.java)
                    CardComponentType.Graph -> component =
                        context.deserialize(jsonObject, CardGraph::class.java)
                    CardComponentType.GraphContainer -> component =
                        context.deserialize(jsonObject, CardGraphContainer::class.java)
                    CardComponentType.Unknown -> component = CardUnknown()
                }
            }
        }
        return component
    }

    override fun serialize(
        cardComponent: CardComponent,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // The type property, not the runtime class, chooses the class passed to the context, so
        // the two must agree for the right fields to be written. Because this when is an
        // expression, it stops compiling once CardComponentType gains a constant without a branch
        // here.
        return when (cardComponent.type) {
            CardComponentType.ColumnSet -> context.serialize(cardComponent, CardColumnSet::class.java)
            CardComponentType.Column -> context.serialize(cardComponent, CardColumn::class.java)
            CardComponentType.Text -> context.serialize(cardComponent, CardText::class.java)
            CardComponentType.Fact -> context.serialize(cardComponent, CardFact::class.java)
            CardComponentType.FactSet -> context.serialize(cardComponent, CardFactSet::class.java)
            CardComponentType.Image -> context.serialize(cardComponent, CardImage::class.java)
            CardComponentType.ImageSet -> context.serialize(cardComponent, CardImageSet::class.java)
            CardComponentType.Container -> context.serialize(cardComponent, CardContainer::class.java)
            CardComponentType.Graph -> context.serialize(cardComponent, CardGraph::class.java)
            CardComponentType.GraphContainer -> context.serialize(cardComponent, CardGraphContainer::class.java)
            CardComponentType.Unknown -> context.serialize(cardComponent, CardUnknown::class.java)
        }
    }
}
