/*
 * Converts SmsAutoFillDTO to and from JSON. While reading, a bit mask records which of the two
 * fields appeared. If both did, the normal constructor is called. Otherwise a cached reflective
 * constructor receives the mask, so Kotlin applies the declared defaults to the missing fields.
 * Writing always emits both names and passes null values to the string adapter.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SmsAutoFillDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SmsAutoFillDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fillerJs", "captureRegEx")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fillerJs")

    /**
     * The constructor is looked up once and cached, and the field is volatile so other threads see
     * the cached value, though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<SmsAutoFillDTO>? = null

    override fun fromJson(reader: JsonReader): SmsAutoFillDTO {
        var fillerJs: String? = null
        var captureRegEx: String? = null
        // All bits start set, and a field counts as read once its bit is cleared: bit 0 for
        // fillerJs, bit 1 for captureRegEx. If a key repeats, its last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fillerJs = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    captureRegEx = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both fields were read, -1 with bits 0 and 1 cleared gives 0xfffffffc. When only
        // fillerJs is present the mask stays 0xfffffffe, so the else branch runs and captureRegEx
        // takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            SmsAutoFillDTO(
                fillerJs = fillerJs,
                captureRegEx = captureRegEx
            )
        } else {
            val localConstructor: Constructor<SmsAutoFillDTO>? = constructorRef ?:
                SmsAutoFillDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            val localInstance = localConstructor!!.newInstance(
                    fillerJs,
                    captureRegEx,
                    mask0,
                    null) 
            localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: SmsAutoFillDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fillerJs")
        stringAdapter.toJson(writer, value.fillerJs)
        writer.name("captureRegEx")
        stringAdapter.toJson(writer, value.captureRegEx)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SmsAutoFillDTO)"
}
