package unnamed;

import java.util.Arrays;

/** Hash of several fields, nulls counting as 0. */
public final class Hashing {
    private Hashing() {
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
