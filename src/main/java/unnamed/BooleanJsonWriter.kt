package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * Writes a property's value with its adapter, then the name of the property that follows, so the
 * caller writes that next value without a name call of its own.
 */
object BooleanJsonWriter {
    fun <T> writeValueAndName(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }

    fun writeValueThenName(value: Boolean?, adapter: JsonAdapter<Boolean>, writer: JsonWriter, nextName: String) =
        writeValueAndName(value, adapter as JsonAdapter<Boolean?>, writer, nextName)

    fun valueOf(value: Boolean?, adapter: JsonAdapter<Boolean>, writer: JsonWriter, nextName: String) =
        writeValueThenName(value, adapter, writer, nextName)
}
