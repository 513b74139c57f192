/*
 * Holds one shared zero-length long array so callers can reuse a single empty instance.
 */
package unnamed;

public final class Constants5 {

    public static final long[] EMPTY_LONG_ARRAY = new long[0];
}
