package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link JsonAdapter} that ignores the JSON content: reading a non-null value yields a fresh value
 * from the factory, and writing a non-null value emits an empty object.
 */
public final class LazyJsonAdapter<T> extends JsonAdapter<T> {
    public final Function0<T> factory;

    public LazyJsonAdapter(final Function0<? extends T> factory) {
        super();
        this.factory = (Function0<T>) factory;
    }

    @Override
    public final T fromJson(final JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        // The value is read in full to move the reader past it; its content is discarded.
        final Object jsonValue = jsonReader.readJsonValue();
        if (jsonValue != null) {
            // Any non-null JSON value, even a number or an array, yields a fresh factory value.
            return this.factory.invoke();
        }
        return null;
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final T t) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (t != null) {
            // Writes {} whatever the value holds, so reading it back gives a new factory value,
            // not the written one.
            jsonWriter.beginObject().endObject();
        } else {
            jsonWriter.nullValue();
        }
    }
}
