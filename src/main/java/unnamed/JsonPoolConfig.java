/*
 * Reads the pool size once, at class load, from the kotlinx.serialization.json.pool.size system
 * property. It falls back to 2097152 when the property is missing, is not an integer, or reading
 * it throws.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class JsonPoolConfig {

    public static final int poolSize;
    static {
        Object result;
        try {
            final String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = StringsKt.toIntOrNull(property);
        }
        catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        final Integer n = (Integer) result;
        poolSize = (n == null) ? 2097152 : n.intValue();
    }
}
