/*
 * Moshi adapter that turns a JSON value into a NativeFunctionalityIdDTO by matching it against
 * each entry's type field. A null, unmatched or rejected value becomes UNKNOWN instead of failing
 * the parse. Writing emits the enum's toString(), or JSON null.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.bottomnavbar.data.api.FunctionalityDTO.NativeFunctionalityDTO.NativeFunctionalityIdDTO
import unnamed.readStringOrNull

class NativeFunctionalityIdEnumJsonAdapter : JsonAdapter<NativeFunctionalityIdDTO>() {

    @FromJson
    override fun fromJson(reader: JsonReader): NativeFunctionalityIdDTO {
        val default = NativeFunctionalityIdDTO.UNKNOWN
        return try {
            // A null JSON value returns UNKNOWN straight from inside the try.
            val jsonValue = reader.readStringOrNull() ?: return default
            // Entries are scanned in declaration order, and the first one whose type equals the
            // string wins.
            NativeFunctionalityIdDTO.entries.firstOrNull { it.type == jsonValue } ?: default
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here, so any other exception from the reader
            // reaches the caller.
            Logger.error(TAG, "Error parsing NativeFunctionalityId icon: $e")
            default
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: NativeFunctionalityIdDTO?) {
        value?.let { writer.value(it.toString()) } ?: writer.nullValue()
    }

    companion object {
        private const val TAG = "NativeFunctionalityIdEnumJsonAdapter"
    }
}
