package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/** Writes a boolean field's value through the adapter the generated JSON adapters hold for it. */
object BooleanFieldWriter {
    /** Writes the object's last field, a boolean, and closes the object. */
    @JvmStatic
    fun writeValueAndEndObject(value: Boolean, adapter: JsonAdapter<Boolean>, writer: JsonWriter) {
        adapter.toJson(writer, value)
        writer.endObject()
    }

    @JvmStatic
    fun write(value: Boolean, adapter: JsonAdapter<Boolean>, writer: JsonWriter) {
        adapter.toJson(writer, value)
    }
}
