/*
 * Converts between JSON objects and Experiment instances. fromJson scans the object in any key
 * order, keeping each field in a nullable local, and builds the Experiment only after endObject. A
 * key that never appeared is therefore detected once the whole object has been read. toJson writes
 * the three keys in a fixed order, and both boolean fields share one adapter.
 */
package com.elrefen.messenger.core.operations.apiResponse.experiments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * generated from: com.elrefen.messenger.core.operations.apiResponse.experiments.Experiment
 * ```
 */
public class ExperimentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Experiment>() {
  /**
   * selectName returns a position in this list, so the indices 0, 1 and 2 must match the when
   * branches in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("experiment", "logging_enabled",
      "is_group_b")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "experimentName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isLoggingEnabled")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Experiment").append(')') }

  public override fun fromJson(reader: JsonReader): Experiment {
    var experimentName: String? = null
    var isLoggingEnabled: Boolean? = null
    var isGroupB: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and its later value overwrites the earlier one. An explicit
      // JSON null for any field throws at once instead of leaving the local null.
      when (reader.selectName(options)) {
        0 -> experimentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "experimentName", "experiment", reader)
        1 -> isLoggingEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isLoggingEnabled", "logging_enabled", reader)
        2 -> isGroupB = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGroupB",
            "is_group_b", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so extra fields
          // in the response are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Experiment(
        experimentName = experimentName ?: throw Util.missingProperty("experimentName",
            "experiment", reader),
        isLoggingEnabled = isLoggingEnabled ?: throw Util.missingProperty("isLoggingEnabled",
            "logging_enabled", reader),
        isGroupB = isGroupB ?: throw Util.missingProperty("isGroupB", "is_group_b", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Experiment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experiment")
    stringAdapter.toJson(writer, value.experimentName)
    writer.name("logging_enabled")
    booleanAdapter.toJson(writer, value.isLoggingEnabled)
    writer.name("is_group_b")
    booleanAdapter.toJson(writer, value.isGroupB)
    writer.endObject()
  }
}
