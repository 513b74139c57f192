package unnamed;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's one Moshi instance, with every adapter the app registers, and the reads it does with
 * it. A text that is not valid JSON for the type throws, and the caller decides what to do.
 */
public final class ApplicationContextHolder {
    public final Moshi moshi;

    public ApplicationContextHolder(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.moshi = moshi;
    }

    public final <T> T fromJson(Class<T> type, String json) {
        try {
            return this.moshi.adapter(type).fromJson(json);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public final <T> T fromJsonWithType(String json, Type type) {
        try {
            return this.moshi.<T>adapter(type).fromJson(json);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
