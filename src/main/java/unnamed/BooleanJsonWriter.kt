package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/** Writes a property's value with its adapter, then the name of the property that follows. */
object BooleanJsonWriter {
    fun <T> writeValueAndName(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }
}
