/*
 * Converts a NotificationInboxMessageDTO to and from a JSON object with the keys notificationId,
 * status and unseenNotificationCounter. Each value goes through an adapter that is fetched from
 * the Moshi instance once, at construction. fromJson reads the keys in any order into nullable
 * locals and builds the DTO only after the object closes, so status is the only key that must be
 * present and non-null. toJson writes the three keys in a fixed order.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationInboxMessageDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationInboxMessageDTO>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson depend
     * on it: status is 1, and an unlisted name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationId", "status", "unseenNotificationCounter")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "notificationId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "unseenNotificationCounter")

    override fun fromJson(reader: JsonReader): NotificationInboxMessageDTO {
        // The locals start as null so that an absent key can be told apart from a present one. A
        // repeated key overwrites the earlier value.
        var notificationId: Long? = null
        var status: String? = null
        var unseenNotificationCounter: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notificationId = nullableLongAdapter.fromJson(reader)
                // An explicit JSON null for status fails at once, before the rest of the object is
                // read.
                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> unseenNotificationCounter = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value are consumed so that the reader stops on the
                    // next name. For example, {"extra": [1,2]} is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing status key throws here, while an absent notificationId or counter stays null.
        return NotificationInboxMessageDTO(
            notificationId = notificationId,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            unseenNotificationCounter = unseenNotificationCounter,
        )
    }

    /**
     * A null DTO is refused here. Null can be written only through the adapter's nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: NotificationInboxMessageDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("notificationId")
        nullableLongAdapter.toJson(writer, value_.notificationId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("unseenNotificationCounter")
        nullableIntAdapter.toJson(writer, value_.unseenNotificationCounter)
        writer.endObject()
    }

    /**
     * The capacity of 49 is the exact length of the result: 21 for the prefix, 27 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NotificationInboxMessageDTO").append(')')
    }
}
