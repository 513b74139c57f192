/*
 * Converts FetchPhoneNumbersResponse to and from a JSON object with one required key,
 * phoneNumbers, and hands each list element to the adapter Moshi supplies for PhoneNumberDTO.
 * Reading keeps the list in a local variable and builds the object only after the closing brace.
 * Writing emits the key and passes the list to the same delegate.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FetchPhoneNumbersResponseJsonAdapter(moshi: Moshi)
		: JsonAdapter<FetchPhoneNumbersResponse>() {
	/**
	 * selectName returns 0 for phoneNumbers and -1 for any other key, which is then skipped.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("phoneNumbers")

	private val nullableListOfPhoneNumberDTOAdapter:
			JsonAdapter<List<PhoneNumberDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
			PhoneNumberDTO::class.java), emptySet(), "phoneNumbers")

	public override fun fromJson(reader: JsonReader): FetchPhoneNumbersResponse {

		var phoneNumbers: List<PhoneNumberDTO>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> phoneNumbers = nullableListOfPhoneNumberDTOAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An absent key throws only here, after endObject, while an explicit null throws at once;
		// a repeated key keeps its last value.
		return FetchPhoneNumbersResponse(
				phoneNumbers = phoneNumbers ?:
						throw Util.missingProperty("phoneNumbers", "phoneNumbers", reader)
		)
	}

	public override fun toJson(writer: JsonWriter, value: FetchPhoneNumbersResponse?):
			Unit {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
					" values.")
		}
		writer.beginObject()
		writer.name("phoneNumbers")
		nullableListOfPhoneNumberDTOAdapter.toJson(writer, value.phoneNumbers)
		writer.endObject()
	}

	/**
	 * Capacity 47 is 21 + 25 + 1 characters.
	 */
	public override fun toString(): String = buildString(47) {
		append("GeneratedJsonAdapter(").append("FetchPhoneNumbersResponse").append(')')
	}
}
