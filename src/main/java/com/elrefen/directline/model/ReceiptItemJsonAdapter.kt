/*
 * ReceiptItemJsonAdapter converts a ReceiptItem to and from a JSON object through Moshi. fromJson
 * matches each key against options and decodes its value with the String, CardImage or CardAction
 * adapter. It keeps each result in a local variable alongside a seen flag. After the object
 * closes, it creates the item and copies in only the values whose keys appeared. toJson writes all
 * seven keys in a fixed order.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReceiptItemJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptItem>() {
  /**
   * selectName returns each name's position in this list, from 0 for title to 6 for tap. The when
   * branches in fromJson rely on these numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "text", "image", "price", "quantity", "tap")

  /**
   * This single String adapter handles title, subtitle, text, price and quantity.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * image is decoded by whatever CardImage adapter the Moshi instance provides, so its nested keys
   * are handled there.
   */
  private val imageAdapter: JsonAdapter<CardImage?> = moshi.adapter(CardImage::class.java,
      emptySet(), "image")

  private val tapAdapter: JsonAdapter<CardAction?> = moshi.adapter(CardAction::class.java,
      emptySet(), "tap")

  override fun toString(): String = "GeneratedJsonAdapter(ReceiptItem)"

  override fun fromJson(reader: JsonReader): ReceiptItem {
    var title: String? = null
    var subtitle: String? = null
    var text: String? = null
    var image: CardImage? = null
    var price: String? = null
    var quantity: String? = null
    var tap: CardAction? = null
    // A flag becomes true only when its key was read. It lets an explicit JSON null be told apart
    // from a missing key.
    var titleSet: Boolean = false
    var subtitleSet: Boolean = false
    var textSet: Boolean = false
    var imageSet: Boolean = false
    var priceSet: Boolean = false
    var quantitySet: Boolean = false
    var tapSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 marks a key that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          titleSet = true
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader)
          subtitleSet = true
        }
        2 -> {
          text = stringAdapter.fromJson(reader)
          textSet = true
        }
        3 -> {
          image = imageAdapter.fromJson(reader)
          imageSet = true
        }
        4 -> {
          price = stringAdapter.fromJson(reader)
          priceSet = true
        }
        5 -> {
          quantity = stringAdapter.fromJson(reader)
          quantitySet = true
        }
        6 -> {
          tap = tapAdapter.fromJson(reader)
          tapSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value is consumed so the reader is positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, its local variable is overwritten, so only the last occurrence is kept.
    return ReceiptItem().apply {
      if (titleSet) this.title = title
      if (subtitleSet) this.subtitle = subtitle
      if (textSet) this.text = text
      if (imageSet) this.image = image
      if (priceSet) this.price = price
      if (quantitySet) this.quantity = quantity
      if (tapSet) this.tap = tap
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReceiptItem?) {
    // A null item throws. The nullSafe() wrapper is the way to emit JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the same order as options, whatever the values are.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    stringAdapter.toJson(writer, value_.quantity)
    writer.name("tap")
    tapAdapter.toJson(writer, value_.tap)
    writer.endObject()
  }
}
