package unnamed;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Parses the value of a config change (the second half of its key-value pair) with a JSON adapter:
 * Right with the parsed value, or Left with the failure when the value doesn't fit the adapter.
 */
public final class AdapterFunction implements Function1 {
    public final JsonAdapter adapter;
    public final int kind;

    public AdapterFunction(JsonAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object change) {
        Object value = ((kotlin.Pair) change).getSecond();
        try {
            return new Result3.Right<>(this.adapter.fromJsonValue(value));
        } catch (RuntimeException e) {
            return new Result3.Left<>(e);
        }
    }
}
