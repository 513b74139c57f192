/*
 * Converts an offer entry between JSON and OfferDto with Moshi. fromJson walks the object's keys,
 * matches each one against a fixed option table and fills three nullable strings, and toJson
 * writes the same three keys back in the same order. A single nullable String adapter serves all
 * fields, so absent keys, explicit nulls and present values all pass straight through with no
 * required-field checks.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.elrefen.explore.content.network.CardDto.CarouselCardDto.ProductCardDto.OfferDto

class CardDto_CarouselCardDto_ProductCardDto_OfferDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<OfferDto>() {

    /**
     * Option indexes 0 to 2 are the branch numbers in fromJson, so reordering these names would
     * send values to the wrong fields; if a key appears twice, its last value wins.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "priceWithoutOffer",
      "text",
      "discount"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(),
      "priceWithoutOffer"
    )

    override fun fromJson(reader: JsonReader): OfferDto {
      var priceWithoutOffer: String? = null
      var text: String? = null
      var discount: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> priceWithoutOffer = stringAdapter.fromJson(reader)
          1 -> text = stringAdapter.fromJson(reader)
          2 -> discount = stringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return OfferDto(
        priceWithoutOffer = priceWithoutOffer,
        text = text,
        discount = discount
      )
    }

    /**
     * A null value throws here and is never written as null. A null field inside the value is
     * handed to the writer, whose serializeNulls setting decides whether its key appears.
     */
    override fun toJson(writer: JsonWriter, value_: OfferDto?) {
      if (value_ == null) {
        throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
      }
      writer.beginObject()
      writer.name("priceWithoutOffer")
      stringAdapter.toJson(writer, value_.priceWithoutOffer)
      writer.name("text")
      stringAdapter.toJson(writer, value_.text)
      writer.name("discount")
      stringAdapter.toJson(writer, value_.discount)
      writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardDto.CarouselCardDto.ProductCardDto.OfferDto)".length.let {
      val sb = StringBuilder(it)
      sb.append("GeneratedJsonAdapter(").append("CardDto.CarouselCardDto.ProductCardDto.OfferDto").append(")")
      sb.toString()
    }
  }
