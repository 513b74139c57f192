/*
 * Reads TypeDTO leniently by matching a JSON string against each entry's type field. A JSON null,
 * an unmatched string or an IllegalArgumentException each yield TypeDTO.default, so parsing never
 * fails on an unknown type. Writing emits value.toString(), or a JSON null when there is no value.
 */
package com.elrefen.maintenance.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.elrefen.commons.log.Logger
import com.elrefen.maintenance.data.model.TypeDTO

class TypeDTOEnumJsonAdapter : JsonAdapter<TypeDTO>() {

    @FromJson
    override fun fromJson(reader: JsonReader): TypeDTO {
        return try {
            // Moshi's nextString throws on a null token, so nextNull consumes a null and returns
            // null instead.
            val type = if (reader.peek() != JsonReader.Token.NULL) {
                reader.nextString()
            } else {
                reader.nextNull<String>()
            }
            // For example, a string that no entry's type equals makes find return null, and the
            // elvis falls back to default.
            type?.let { typeToMatch ->
                TypeDTO.entries.find { it.type == typeToMatch }
            } ?: TypeDTO.default
        } catch (e: IllegalArgumentException) {
            Logger.info(TAG, "Error parsing TypeDTO: $e")
            TypeDTO.default
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TypeDTO?) {
        // The write uses toString(), not the type field that fromJson matches against.
        value?.let {
            writer.value(it.toString())
        } ?: writer.nullValue()
    }

    companion object {
        private const val TAG = "TypeDTOEnumJsonAdapter"
    }
}
