package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

/**
 * Writes a boolean property's value and then the name of the property that follows it, so the
 * caller writes that next value without a name call of its own.
 */
public final class BooleanJsonWriter {
    private BooleanJsonWriter() {
    }

    public static void writeValueThenName(Boolean value, JsonAdapter<Boolean> adapter, JsonWriter writer, String nextName) throws IOException {
        adapter.toJson(writer, value);
        writer.name(nextName);
    }

    public static void valueOf(Boolean value, JsonAdapter<Boolean> adapter, JsonWriter writer, String nextName) throws IOException {
        writeValueThenName(value, adapter, writer, nextName);
    }
}
