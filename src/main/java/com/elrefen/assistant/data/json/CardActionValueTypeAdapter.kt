/*
 * Moshi adapter for a card action value that may be a plain scalar or an object. Objects are
 * decoded as Intent, and anything else becomes ImBackValue.
 */
package com.elrefen.assistant.data.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.elrefen.directline.model.channeldata.response.CardActionValue
import com.elrefen.directline.model.channeldata.response.ImBackValue
import com.elrefen.directline.model.channeldata.response.Intent
import com.elrefen.directline.model.channeldata.response.OpenUrlValue

class CardActionValueTypeAdapter(
    @JvmField val moshi: Moshi,
) : JsonAdapter<CardActionValue>() {
    @FromJson
    override fun fromJson(reader: JsonReader): CardActionValue {
        val json = reader.readJsonValue()
        // readJsonValue returns a Map for a JSON object; for example, the number 3 arrives as the
        // Double 3.0 and is kept as the text "3.0".
        return if (json is Map<*, *>) {
            moshi.adapter(Intent::class.java).fromJsonValue(json) as CardActionValue
        } else {
            ImBackValue(json.toString())
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: CardActionValue?) {
        // ImBackValue and OpenUrlValue are both written as bare strings, so an OpenUrlValue is
        // read back as an ImBackValue.
        if (value is ImBackValue) {
            writer.value(value.value)
        } else if (value is OpenUrlValue) {
            writer.value(value.url)
        } else if (value is Intent) {
            moshi.adapter(Intent::class.java).toJson(writer, value)
        } else if (value == null) {
            writer.nullValue()
        }
    }
}
