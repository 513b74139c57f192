/*
 * Reads and writes FetchDTO JSON. fromJson sends each key through options to its field adapter and
 * rejects any null value at once. After the object ends, it reports the first missing field in the
 * order url, method, headers, body, then builds the DTO. toJson writes the four fields in that
 * same order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FetchDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "method", "headers", "body")

    /**
     * This adapter also reads and writes body, since both fields are non-null strings.
     */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val methodAdapter: JsonAdapter<FetchMethod> = moshi.adapter(FetchMethod::class.java,
        emptySet(), "method")

    /**
     * Builds the parameterized Map<String, String> type, so Moshi supplies a map adapter with
     * string keys and values.
     */
    private val headersAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
        "headers")

    public override fun fromJson(reader: JsonReader): FetchDTO {
        var url: String? = null
        var method: FetchMethod? = null
        var headers: Map<String, String>? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order of options: 0 is url, 1 is method, 2 is headers and 3 is
            // body. A repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    url = this.urlAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }

                1 -> {
                    method = this.methodAdapter.fromJson(reader)
                    if (method == null) {
                        throw Util.unexpectedNull("method", "method", reader)
                    }
                }

                2 -> {
                    headers = this.headersAdapter.fromJson(reader)
                    if (headers == null) {
                        throw Util.unexpectedNull("headers", "headers", reader)
                    }
                }

                3 -> {
                    // body is read with urlAdapter, so an empty string is accepted and only null
                    // is rejected.
                    body = this.urlAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run top to bottom, so {"body":"x"} reports url as missing before method or
        // headers.
        return FetchDTO(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            method = method ?: throw Util.missingProperty("method", "method", reader),
            headers = headers ?: throw Util.missingProperty("headers", "headers", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: FetchDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, in the same order as options.
        writer.beginObject()
        writer.name("url")
        this.urlAdapter.toJson(writer, value.url)
        writer.name("method")
        this.methodAdapter.toJson(writer, value.method)
        writer.name("headers")
        this.headersAdapter.toJson(writer, value.headers)
        writer.name("body")
        this.urlAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(FetchDTO).
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("FetchDTO")
        append(')')
    }
}
