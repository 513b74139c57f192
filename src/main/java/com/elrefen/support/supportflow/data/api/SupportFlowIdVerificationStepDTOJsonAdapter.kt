/*
 * Reads and writes the JSON object for an ID-verification support-flow step, mapping five named
 * keys onto SupportFlowIdVerificationStepDTO. fromJson collects each key into a nullable local as
 * it appears, in any order, and builds the DTO only once the object is closed. Because of this,
 * required keys are checked after the whole object has been read. toJson writes all five keys in a
 * fixed order through the same per-type adapters that fromJson uses.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SupportFlowIdVerificationStepDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportFlowIdVerificationStepDTO>() {
  /**
   * selectName returns the position of the matched name in this list, so this order must match the
   * branch numbers in fromJson. Reordering the names without renumbering the branches would store
   * values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idContextKey", "checkContextKey",
      "nextStepId", "isCheckMandatory", "eventTracking")

  /**
   * Shared by idContextKey and checkContextKey, which are both non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idContextKey")

  /**
   * Declared as nullable because nextStepId is the only key of the five that may be null or
   * missing.
   */
  private val nextStepIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextStepId")

  /**
   * Reads a primitive boolean, so a JSON null comes back as null and is rejected in the branch
   * below.
   */
  private val isCheckMandatoryAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCheckMandatory")

  private val eventTrackingAdapter: JsonAdapter<SupportFlowTrackingDTO> =
      moshi.adapter(SupportFlowTrackingDTO::class.java, emptySet(), "eventTracking")

  override fun fromJson(reader: JsonReader): SupportFlowIdVerificationStepDTO {
    var idContextKey: String? = null
    var checkContextKey: String? = null
    var nextStepId: String? = null
    var isCheckMandatory: Boolean? = null
    var eventTracking: SupportFlowTrackingDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here ends the read with the exception built by Util.unexpectedNull. If a key
        // repeats, the later value overwrites the earlier one.
        0 -> idContextKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idContextKey", "idContextKey", reader)
        1 -> checkContextKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("checkContextKey", "checkContextKey", reader)
        // Whether nextStepId is null or absent, it stays null in the DTO.
        2 -> nextStepId = nextStepIdAdapter.fromJson(reader)
        3 -> isCheckMandatory = isCheckMandatoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isCheckMandatory", "isCheckMandatory", reader)
        4 -> eventTracking = eventTrackingAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventTracking", "eventTracking", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so keys the DTO does not
          // know are ignored and the reader moves on to the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty then throws, checked in
    // argument order. For example, an object with only idContextKey and checkContextKey fails on
    // isCheckMandatory.
    return SupportFlowIdVerificationStepDTO(
        idContextKey = idContextKey ?: throw Util.missingProperty("idContextKey", "idContextKey",
            reader),
        checkContextKey = checkContextKey ?: throw Util.missingProperty("checkContextKey",
            "checkContextKey", reader),
        nextStepId = nextStepId,
        isCheckMandatory = isCheckMandatory ?: throw
            Util.missingProperty("isCheckMandatory", "isCheckMandatory", reader),
        eventTracking = eventTracking ?: throw Util.missingProperty("eventTracking", "eventTracking",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SupportFlowIdVerificationStepDTO?) {
    if (value == null) {
      // A null DTO cannot be written; callers that need null output must go through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idContextKey")
    stringAdapter.toJson(writer, value.idContextKey)
    writer.name("checkContextKey")
    stringAdapter.toJson(writer, value.checkContextKey)
    writer.name("nextStepId")
    // A null nextStepId is handed to the writer, which writes or drops the pair depending on its
    // serializeNulls setting.
    nextStepIdAdapter.toJson(writer, value.nextStepId)
    writer.name("isCheckMandatory")
    isCheckMandatoryAdapter.toJson(writer, value.isCheckMandatory)
    writer.name("eventTracking")
    eventTrackingAdapter.toJson(writer, value.eventTracking)
    writer.endObject()
  }

  /**
   * Gives a readable label naming the DTO type, for debugging.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SupportFlowIdVerificationStepDTO")
      append(')')
  }
}
