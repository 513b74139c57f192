/*
 * Reads and writes DiscountCodeSubscriptionFlowContentDto for Moshi. fromJson matches the three
 * names by index. It reads the nested action through the ActionDto adapter and both strings
 * through one shared string adapter. It throws on any null value, or on a missing field once the
 * object closes. toJson writes completedAction, name and category in that order.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class DiscountCodeSubscriptionFlowContentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscountCodeSubscriptionFlowContentDto>() {
  /**
   * The position of each name is its branch in fromJson: 0 is completedAction, 1 is name, 2 is
   * category. Reordering this list means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("completedAction", "name",
      "category")

  private val actionAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java,
      emptySet(), "completedAction")

  /**
   * This adapter is looked up with name as its label, but it serves category as well, since both
   * are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("DiscountCodeSubscriptionFlowContentDto").append(')') }

  override fun fromJson(reader: JsonReader): DiscountCodeSubscriptionFlowContentDto {
    var completedAction: ActionDto? = null
    var name: String? = null
    var category: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated name overwrites the earlier value, so the last occurrence wins. A null
          // anywhere throws JsonDataException at once.
          completedAction = actionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("completedAction", "completedAction", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so {"name":"a"} reports completedAction as
    // the missing property first.
    return DiscountCodeSubscriptionFlowContentDto(
        completedAction = completedAction ?: throw Util.missingProperty("completedAction",
            "completedAction", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  /**
   * A null value throws here; callers needing nullable output must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: DiscountCodeSubscriptionFlowContentDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completedAction")
    actionAdapter.toJson(writer, value.completedAction)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.endObject()
  }
}
