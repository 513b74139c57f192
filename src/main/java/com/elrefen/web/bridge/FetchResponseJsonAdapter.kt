/*
 * Reads and writes FetchResponse as a JSON object with keys status, headers and body, where status
 * and headers are required and body may be absent. fromJson records in a bitmask whether the
 * defaulted parameter was seen. It then picks between the plain constructor and Kotlin's
 * defaults-aware constructor, which is cached after the first reflective lookup. toJson always
 * writes all three keys.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FetchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FetchResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("status", "headers", "body")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

	private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
			moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
			String::class.java), emptySet(), "headers")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"body")

	/**
	 * Caches the defaults constructor; a concurrent first call may look it up twice, which only
	 * repeats work.
	 */
	@Volatile
	private var constructorRef: Constructor<FetchResponse>? = null

	public override fun fromJson(reader: JsonReader): FetchResponse {

		var status: Int? = null
		var headers: Map<String, String>? = null
		var body: String? = null
		// Bit 2 stands for body; a set bit tells the defaults constructor to substitute the
		// default, so starting at -1 marks every parameter as defaulted.
		var mask0: Int = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
						"status", reader)
				1 -> headers = mapOfStringStringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("headers", "headers", reader)
				2 -> {
					body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
							"body", reader)
					// Clears bit 2: -1 becomes 0xfffffffb (-5), meaning body was supplied.
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Equality holds only when body was read; e.g. {"status":200,"headers":{}} leaves mask0 at
		// -1, takes the else branch and yields body "".
		if (mask0 == 0xfffffffb.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return FetchResponse(
					status = status ?: throw Util.missingProperty("status", "status", reader),
					headers = headers ?: throw Util.missingProperty("headers", "headers", reader),
					body = body as String
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			val localConstructor: Constructor<FetchResponse>? = this.constructorRef ?:
			FetchResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
					Map::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					.also { this.constructorRef = it }
			// The trailing null fills the marker parameter; body is passed as null when absent and
			// replaced by its default.
			return localConstructor!!.newInstance(
					status ?: throw Util.missingProperty("status", "status", reader),
					headers ?: throw Util.missingProperty("headers", "headers", reader),
					body,
					mask0,
					null
			)
		}
	}

	public override fun toJson(writer: JsonWriter, value: FetchResponse?): Unit {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
					" values.")
		}
		writer.beginObject()
		writer.name("status")
		intAdapter.toJson(writer, value.status)
		writer.name("headers")
		mapOfStringStringAdapter.toJson(writer, value.headers)
		writer.name("body")
		stringAdapter.toJson(writer, value.body)
		writer.endObject()
	}

	public override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("FetchResponse").append(')')
	}
}
