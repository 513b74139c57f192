/*
 * Reads and writes EmailWithAttachment, whose url and fileName are required and whose recipient,
 * subject and body have constructor defaults. fromJson records in a bit mask which optional keys
 * appeared. When all three did, it calls the normal constructor. Otherwise it calls Kotlin's
 * synthetic default-argument constructor through reflection, so the class's own defaults fill the
 * missing values. That constructor is looked up once and then cached. toJson writes the five
 * fields in declaration order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EmailWithAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<EmailWithAttachment>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "fileName", "recipient", "subject", "body")

    private val requiredStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Nullable adapter: a JSON null is accepted and stored as null for the optional fields.
     */
    private val optionalStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "recipient")

    /**
     * Cache for the reflected constructor. Volatile makes a stored reference visible to other
     * threads, and concurrent first calls only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EmailWithAttachment>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EmailWithAttachment)"

    override fun fromJson(reader: JsonReader): EmailWithAttachment {
        var url: String? = null
        var fileName: String? = null
        var recipient: String? = null
        var subject: String? = null
        var body: String? = null
        reader.beginObject()
        // Starts with every bit set. Each optional field that is seen clears its bit: recipient
        // clears bit 2, subject bit 3 and body bit 4. An explicit JSON null still counts as seen.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
                1 -> {
                    fileName = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fileName",
                        "fileName",
                        reader
                    )
                }
                2 -> {
                    recipient = optionalStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subject = optionalStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    body = optionalStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three optional keys present, the mask is -1 with bits 2, 3 and 4 cleared, which
        // is 0xffffffe3, so no defaults are needed.
        if (mask0 == 0xffffffe3.toInt()) {
            return EmailWithAttachment(
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                    recipient = recipient,
                    subject = subject,
                    body = body
            )
        } else {
            // Example: if only "recipient" is present, the mask is 0xfffffffb. Bits 3 and 4 stay
            // set, so the synthetic constructor applies the defaults for subject and body. Its
            // parameters are the five fields, the int mask and the marker type.
            val localConstructor: Constructor<EmailWithAttachment> = this.constructorRef ?:
                    EmailWithAttachment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    url ?: throw Util.missingProperty("url", "url", reader),
                    fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
                    recipient,
                    subject,
                    body,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: EmailWithAttachment?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        requiredStringAdapter.toJson(writer, `value`.url)
        writer.name("fileName")
        requiredStringAdapter.toJson(writer, `value`.fileName)
        writer.name("recipient")
        optionalStringAdapter.toJson(writer, `value`.recipient)
        writer.name("subject")
        optionalStringAdapter.toJson(writer, `value`.subject)
        writer.name("body")
        optionalStringAdapter.toJson(writer, `value`.body)
        writer.endObject()
    }
}
