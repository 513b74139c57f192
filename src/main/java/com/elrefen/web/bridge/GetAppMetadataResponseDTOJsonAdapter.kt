/*
 * Converts GetAppMetadataResponseDTO to and from a JSON object with three required keys. Reading
 * collects isInstalled, appUrl and marketUrl in any order into nullable locals and constructs the
 * object after the closing brace. Writing emits the keys in declaration order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetAppMetadataResponseDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetAppMetadataResponseDTO>() {
	/**
	 * Indexes 0, 1 and 2 returned by selectName follow this order and drive the when branches
	 * below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("isInstalled", "appUrl",
			"marketUrl")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "isInstalled")

	/**
	 * One String adapter serves both URL keys, even though it is obtained under the name appUrl.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"appUrl")

	public override fun fromJson(reader: JsonReader): GetAppMetadataResponseDTO {

		// Stays null until seen, so an absent key can be told apart from false at construction.
		var isInstalled: Boolean? = null
		var appUrl: String? = null
		var marketUrl: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> isInstalled = booleanAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("isInstalled", "isInstalled", reader)
				1 -> appUrl = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("appUrl", "appUrl", reader)
				2 -> marketUrl = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("marketUrl", "marketUrl", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Checks run in parameter order, so if several keys are missing, only the first of them in
		// that order is reported.
		return GetAppMetadataResponseDTO(
				isInstalled = isInstalled ?:
						throw Util.missingProperty("isInstalled", "isInstalled", reader),
				appUrl = appUrl ?: throw Util.missingProperty("appUrl", "appUrl", reader),
				marketUrl = marketUrl ?: throw Util.missingProperty("marketUrl", "marketUrl",
						reader)
		)
	}

	public override fun toJson(writer: JsonWriter, value: GetAppMetadataResponseDTO?): Unit {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
					" values.")
		}
		writer.beginObject()
		writer.name("isInstalled")
		booleanAdapter.toJson(writer, value.isInstalled)
		writer.name("appUrl")
		stringAdapter.toJson(writer, value.appUrl)
		writer.name("marketUrl")
		stringAdapter.toJson(writer, value.marketUrl)
		writer.endObject()
	}

	public override fun toString(): String = buildString(47) {
		append("GeneratedJsonAdapter(").append("GetAppMetadataResponseDTO").append(')')
	}
}
