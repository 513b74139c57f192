/*
 * Maps GetAppMetadataDTO to and from a JSON object whose only recognised key is appToken; other
 * keys are skipped while reading.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetAppMetadataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GetAppMetadataDTO>() {
	private val options: JsonReader.Options = JsonReader.Options.of("appToken")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"appToken")

	public override fun fromJson(reader: JsonReader): GetAppMetadataDTO {

		var appToken: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null throws at once, before the rest of the object is read.
				0 -> appToken = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("appToken", "appToken", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An absent key throws missingProperty here, after the whole object has been consumed; an
		// empty string is accepted.
		return GetAppMetadataDTO(
				appToken = appToken ?: throw Util.missingProperty("appToken", "appToken", reader)
		)
	}

	public override fun toJson(writer: JsonWriter, value: GetAppMetadataDTO?): Unit {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
					" values.")
		}
		writer.beginObject()
		writer.name("appToken")
		stringAdapter.toJson(writer, value.appToken)
		writer.endObject()
	}

	/**
	 * Capacity 39 equals 21 + 17 + 1 characters of the result.
	 */
	public override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("GetAppMetadataDTO").append(')')
	}
}
