package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Null-safe equality and hashing for the Direct Line models. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }
}
