/*
 * Holds constraint index 0 and builds a prefixed log tag once at class load.
 */
package unnamed;

public final class BatteryNotLowConstants {

    public static final int constraintIndex = 0;

    static {
        LogTags.tagWithPrefix("BatteryNotLowTracker");
    }
}
