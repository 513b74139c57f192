/*
 * ReceiptCardJsonAdapter converts a ReceiptCard to and from a JSON object through Moshi. fromJson
 * reads one object key at a time and matches each key against options. It decodes the value with
 * the matching sub-adapter into a local variable and records that the key was seen. Only after the
 * whole object is read does it build the card, assigning only the keys that were present. toJson
 * always writes all eight keys in one fixed order. A single String adapter serves all four string
 * properties.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReceiptCardJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptCard>() {
  /**
   * The position of each name here is the index that selectName returns. The branch numbers in
   * fromJson depend on this order, so reordering the names would route values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items",
      "facts", "tap", "total", "tax", "vat", "buttons")

  /**
   * This one String adapter is reused for title, total, tax and vat.
   */
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The parameterized List<ReceiptItem> type makes Moshi decode each array element with the
   * ReceiptItem adapter. Facts and buttons are built the same way below.
   */
  private val itemsAdapter: JsonAdapter<MutableList<ReceiptItem>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ReceiptItem::class.java),
      emptySet(), "items")

  private val factsAdapter: JsonAdapter<MutableList<Fact>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Fact::class.java),
      emptySet(), "facts")

  private val tapAdapter: JsonAdapter<CardAction?> = moshi.adapter(CardAction::class.java,
      emptySet(), "tap")

  private val buttonsAdapter: JsonAdapter<MutableList<CardAction>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, CardAction::class.java),
      emptySet(), "buttons")

  override fun toString(): String = "GeneratedJsonAdapter(ReceiptCard)"

  override fun fromJson(reader: JsonReader): ReceiptCard {
    var title: String? = null
    var items: MutableList<ReceiptItem>? = null
    var facts: MutableList<Fact>? = null
    var tap: CardAction? = null
    var total: String? = null
    var tax: String? = null
    var vat: String? = null
    var buttons: MutableList<CardAction>? = null
    // A flag separates an absent key from a key whose value is JSON null. An absent key leaves the
    // property at its initializer value, while an explicit null assigns null.
    var titleSet: Boolean = false
    var itemsSet: Boolean = false
    var factsSet: Boolean = false
    var tapSet: Boolean = false
    var totalSet: Boolean = false
    var taxSet: Boolean = false
    var vatSet: Boolean = false
    var buttonsSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the key within options, or -1 for any key not listed
      // there.
      when (reader.selectName(options)) {
        0 -> {
          title = titleAdapter.fromJson(reader)
          titleSet = true
        }
        1 -> {
          items = itemsAdapter.fromJson(reader)
          itemsSet = true
        }
        2 -> {
          facts = factsAdapter.fromJson(reader)
          factsSet = true
        }
        3 -> {
          tap = tapAdapter.fromJson(reader)
          tapSet = true
        }
        4 -> {
          // total, tax and vat are plain strings, so they share the title adapter.
          total = titleAdapter.fromJson(reader)
          totalSet = true
        }
        5 -> {
          tax = titleAdapter.fromJson(reader)
          taxSet = true
        }
        6 -> {
          vat = titleAdapter.fromJson(reader)
          vatSet = true
        }
        7 -> {
          buttons = buttonsAdapter.fromJson(reader)
          buttonsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must also be consumed after skipping the name, so the reader lands on the
          // next name. Without it, the next selectName call would fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice overwrites its local variable, so the later value wins. For
    // example, "tax":"1" followed by "tax":"2" yields "2".
    return ReceiptCard().apply {
      if (titleSet) this.title = title
      if (itemsSet) this.items = items
      if (factsSet) this.facts = facts
      if (tapSet) this.tap = tap
      if (totalSet) this.total = total
      if (taxSet) this.tax = tax
      if (vatSet) this.vat = vat
      if (buttonsSet) this.buttons = buttons
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReceiptCard?) {
    // A null card is rejected here. Wrapping the adapter with nullSafe() writes JSON null instead
    // of throwing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, even when its property is null. Whether such a null actually
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("facts")
    factsAdapter.toJson(writer, value_.facts)
    writer.name("tap")
    tapAdapter.toJson(writer, value_.tap)
    writer.name("total")
    titleAdapter.toJson(writer, value_.total)
    writer.name("tax")
    titleAdapter.toJson(writer, value_.tax)
    writer.name("vat")
    titleAdapter.toJson(writer, value_.vat)
    writer.name("buttons")
    buttonsAdapter.toJson(writer, value_.buttons)
    writer.endObject()
  }
}
