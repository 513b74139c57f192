/*
 * Converts SubscriptionOptionDTO to and from a JSON object with keys id, name, description and
 * possibleWidgetTypes, passing each value to a Moshi adapter. fromJson clears one bit of mask0 for
 * each key it reads and, unlike the request adapter, accepts explicit nulls. When all four keys
 * were seen it calls the constructor directly. Otherwise it passes the mask to the
 * default-argument constructor, found by reflection once and cached in constructorRef, so missing
 * keys get their null defaults.
 */
package com.elrefen.accountwidget.subscriptions.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionOptionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionOptionDTO>() {
  /**
   * The position in this list is the index selectName returns and picks the bit cleared in mask0:
   * id 0x1, name 0x2, description 0x4, possibleWidgetTypes 0x8.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "description", "possibleWidgetTypes")

  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  /**
   * Reused for description as well, since both fields are nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Built from a parameterized List<String> type so Moshi supplies a list adapter with String
   * elements.
   */
  private val possibleWidgetTypesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "possibleWidgetTypes")

  @Volatile
  private var constructorRef: Constructor<SubscriptionOptionDTO>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SubscriptionOptionDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionOptionDTO {
    // Starts as all ones; each key read clears its bit, and bits still set mark parameters that
    // need their default.
    var mask0 = -1
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var possibleWidgetTypes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // name
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // description
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // possibleWidgetTypes
          possibleWidgetTypes = possibleWidgetTypesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields in the response do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. For example, JSON with only id and name leaves
    // 0xfffffffc, so the reflective path runs and description and possibleWidgetTypes become null.
    if (mask0 == 0xfffffff0.toInt()) {
       return SubscriptionOptionDTO(
         id = id,
         name = name,
         description = description,
         possibleWidgetTypes = possibleWidgetTypes
       )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SubscriptionOptionDTO> = this.constructorRef ?:
        SubscriptionOptionDTO::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the synthetic constructor which arguments to replace with defaults; the final
    // null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        name,
        description,
        possibleWidgetTypes,
        mask0,
        null
    )
  }

  /**
   * A null value throws; every non-null value is written with all four keys in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value: SubscriptionOptionDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("possibleWidgetTypes")
    possibleWidgetTypesAdapter.toJson(writer, value.possibleWidgetTypes)
    writer.endObject()
  }
}
