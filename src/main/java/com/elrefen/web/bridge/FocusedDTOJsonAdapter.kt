/*
 * Converts FocusedDTO to and from a one-key JSON object, failing when focused is absent or null
 * and ignoring any other keys.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FocusedDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FocusedDTO>() {
	private val options: JsonReader.Options = JsonReader.Options.of("focused")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "focused")

	public override fun fromJson(reader: JsonReader): FocusedDTO {

		// Stays null until the key is read, so the final check can tell a missing key apart from a
		// false value.
		var focused: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> focused = booleanAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("focused", "focused", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return FocusedDTO(
				focused = focused ?: throw Util.missingProperty("focused", "focused", reader)
		)
	}

	public override fun toJson(writer: JsonWriter, value: FocusedDTO?): Unit {
		// Null input is refused here; callers that want JSON null must use the nullSafe() wrapper
		// named in the message.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
					" values.")
		}
		writer.beginObject()
		writer.name("focused")
		booleanAdapter.toJson(writer, value.focused)
		writer.endObject()
	}

	/**
	 * Capacity 32 is 21 + 10 + 1 characters.
	 */
	public override fun toString(): String = buildString(32) {
		append("GeneratedJsonAdapter(").append("FocusedDTO").append(')')
	}
}
