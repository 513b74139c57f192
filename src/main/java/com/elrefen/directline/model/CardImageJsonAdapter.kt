/*
 * Converts a CardImage to and from a JSON object keyed url, alt and tap. Both text keys share one
 * String adapter, and tap uses a CardAction adapter; both adapters are fetched from Moshi when the
 * adapter is constructed. Reading collects known keys into locals, skips the rest, then fills a
 * fresh CardImage only with keys that were present. Writing emits all three keys in the same
 * order.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardImageJsonAdapter(moshi: Moshi) : JsonAdapter<CardImage>() {

    /**
     * The index order here (url 0, alt 1, tap 2) must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "alt",
        "tap"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    /**
     * This adapter is resolved by Moshi rather than built here, so tap is handled by whatever
     * adapter the Moshi instance holds for CardAction.
     */
    private val cardActionAdapter: JsonAdapter<CardAction> = moshi.adapter(
        CardAction::class.java,
        emptySet(),
        "tap"
    )

    override fun fromJson(reader: JsonReader): CardImage {
        var url: String? = null
        var alt: String? = null
        var tap: CardAction? = null
        var urlIsSet = false
        var altIsSet = false
        var tapIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped whole, and a key given twice keeps its later
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    urlIsSet = true
                }
                1 -> {
                    alt = stringAdapter.fromJson(reader)
                    altIsSet = true
                }
                2 -> {
                    tap = cardActionAdapter.fromJson(reader)
                    tapIsSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON leave url, alt or tap at their initial null.
        val result = CardImage()
        if (urlIsSet) {
            result.url = url
        }
        if (altIsSet) {
            result.alt = alt
        }
        if (tapIsSet) {
            result.tap = tap
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CardImage?) {
        // A null root throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("alt")
        stringAdapter.toJson(writer, value_.alt)
        writer.name("tap")
        cardActionAdapter.toJson(writer, value_.tap)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CardImage)"
    }
}
