/*
 * Moshi adapter for PIMSyncConfig that reads and writes a single nullable url. fromJson records in
 * a bit mask whether the url key was present. If it was, fromJson calls the constructor directly.
 * If not, it goes through the reflective defaults constructor, which is looked up once and cached
 * in constructorRef.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PIMSyncConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PIMSyncConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<PIMSyncConfig>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(PIMSyncConfig)"


    public override  fun fromJson(reader: JsonReader): PIMSyncConfig {
        var url: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Unlike the other adapters here, this one accepts a JSON null as the url, and
                    // the key still counts as present.
                    url = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their values, so other fields in the
                    // object are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, meaning url was present. Otherwise mask0 stays -1, and the
        // defaults constructor supplies null.
        return if (mask0 == -2) {
            PIMSyncConfig(url)
        } else {
            val localConstructor: Constructor<PIMSyncConfig> = this.constructorRef ?: PIMSyncConfig::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 with bit 0 set tells the constructor to ignore the placeholder url and
            // apply its default.
            localConstructor.newInstance(url, mask0, null)
        }
    }


    public override fun toJson(writer: JsonWriter, value: PIMSyncConfig?) {
        // A null PIMSyncConfig throws here, so callers must wrap the adapter with nullSafe to
        // write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
