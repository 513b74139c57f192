/*
 * Holds the seven day indices 1 through 7 as one shared constant array.
 */
package unnamed;

public final class DayIndices {
    public static final int[] DAY_INDICES = {1, 2, 3, 4, 5, 6, 7};
}
