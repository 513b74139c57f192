/*
 * Reads and writes SubscriptionOptionJsonModel as a JSON object with four keys, using one Moshi
 * adapter per field type. While reading, a bit mask records which keys appeared. When all of them
 * did, the model is built directly; otherwise a cached reflective constructor fills the rest with
 * their declared defaults.
 */
package com.elrefen.accountwidget.subscriptions.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SubscriptionOptionJsonModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionOptionJsonModel>() {
  /**
   * Key order here fixes the indexes selectName returns in fromJson: 0 id, 1 name, 2 description,
   * 3 possibleWidgetTypes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "possibleWidgetTypes")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "possibleWidgetTypes")

  @Volatile
  private var constructorRef: Constructor<SubscriptionOptionJsonModel>? = null

  override fun fromJson(reader: JsonReader): SubscriptionOptionJsonModel {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var possibleWidgetTypes: List<String>? = null
    // All bits start set, and each key seen clears its bit: id 0x1, name 0x2, description 0x4,
    // possibleWidgetTypes 0x8. A key present with a JSON null still clears its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = longAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          // name
          name = stringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          // description
          description = stringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          // possibleWidgetTypes
          possibleWidgetTypes = listOfStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 means all four low bits were cleared, that is, every key appeared.
    if (mask == 0xFFFFFFF0.toInt()) {
      // All parameters present, no need to use reflection
      return SubscriptionOptionJsonModel(
          id = id,
          name = name,
          description = description,
          possibleWidgetTypes = possibleWidgetTypes
      )
    }
    val localConstructor: Constructor<SubscriptionOptionJsonModel> = this.constructorRef
        ?: SubscriptionOptionJsonModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells Kotlin's default-arguments constructor which parameters take their declared
    // defaults; e.g. {"id":5,"name":"a"} leaves mask 0xFFFFFFFC, so description and
    // possibleWidgetTypes get null. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        name,
        description,
        possibleWidgetTypes,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionOptionJsonModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in a fixed order, and null fields are handed to their field adapters as
    // they are.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("possibleWidgetTypes")
    listOfStringAdapter.toJson(writer, value_.possibleWidgetTypes)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("SubscriptionOptionJsonModel").append(')')
  }
}
