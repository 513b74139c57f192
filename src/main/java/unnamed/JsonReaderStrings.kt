package unnamed

import com.squareup.moshi.JsonReader

/**
 * Reads the next value of a JSON reader as a string, or null for a JSON null, which is consumed so
 * that the reader stays in position.
 */
object JsonReaderStrings {
    @JvmStatic
    fun nextStringOrNull(reader: JsonReader): String? =
        if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
        } else {
            reader.nextNull<String>()
        }
}

/**
 * The next value of the reader as a string, or null for a JSON null.
 */
fun JsonReader.readValue(): String? = JsonReaderStrings.nextStringOrNull(this)
