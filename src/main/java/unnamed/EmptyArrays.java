/*
 * Provides one shared zero-length long array, created in the static initializer.
 */
package unnamed;

public final class EmptyArrays {
    public static final long[] EMPTY_LONGS;

    static {
        new GrowableLongArray(0);
        EMPTY_LONGS = new long[0];
    }
}
