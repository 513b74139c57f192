/*
 * Holds a zero constant and two values built from 18 text units. The results of the remaining
 * TextUnits.of calls in the initializer are not kept.
 */
package unnamed;

public final class TimeSizeConstants {
    public static final int ZERO;
    public static final long SIZE_18;
    public static final long SIZE_18_ALT;

    static {
        ZERO = 0;
        SIZE_18 = TextUnits.of(18);
        SIZE_18_ALT = TextUnits.of(18);
        TextUnits.of(12);
        TextUnits.of(14);
        TextUnits.of(16);
        TextUnits.of(18);
        TextUnits.of(20);
        TextUnits.of(24);
        TextUnits.of(28);
        TextUnits.of(32);
        TextUnits.of(40);
        TextUnits.of(48);
    }
}
