/*
 * Static helpers: packs an int into a long, logs a config entry at FINE level, formats nanosecond
 * durations as fixed-width text, and tests strings for presence.
 */
package unnamed;

import java.util.Arrays;

public final class TimeUtils {
    public static final String[] TAGS = {"ExploreDetailApiClient", "LoyaltyDeepLinkHandler"};
    public static final WidgetFactory NULL_SYMBOL = new WidgetFactory("NULL", 3);
    public static final WidgetFactory UNINITIALIZED_SYMBOL = new WidgetFactory("UNINITIALIZED", 3);

    // Places the value in the high 32 bits; the low half stays zero
    public static final long packHighInt(int n) {
        int count = SentinelCounters.count;
        // & binds tighter than |, so 0L & 4294967295L is 0 and the result is just n << 32; n = 1
        // gives 4294967296.
        return ((long)n << 32) | 0L & 4294967295L;
    }

    public static final void logEntry(okhttp3.internal.concurrent.Task configEntry, LogContext ctx, String key) {
        String prefix = ctx.prefix;
        // The key is left-justified and padded to 22 characters, so the names that follow line up.
        String paddedKey = String.format("%-22s", Arrays.copyOf(new Object[]{key}, 1));
        java.util.logging.Logger.getLogger(TimeUtils.class.getName()).fine(prefix + " " + paddedKey + ": " + configEntry.getName());
    }

    /**
     * Rounds to the nearest whole unit, with halves going away from zero. Each limit sits at the
     * point where rounding would reach 1000 of the smaller unit. For example, 999499 ns gives
     * (999499 + 500) / 1000 = 999 µs, while 1500000 ns gives (1500000 + 500000) / 1000000 = 2 ms.
     */
    public static final String formatDuration(long nanos) {
        String durationText;
        if (nanos <= -999500000L) {
            // Negative values subtract the half step so that division toward zero still rounds
            // away from it; -1500000 ns gives -2 ms.
            durationText = (nanos - 500000000L) / 1000000000L + " s ";
        } else if (nanos <= -999500L) {
            durationText = (nanos - 500000L) / 1000000L + " ms";
        } else if (nanos <= 0L) {
            durationText = (nanos - 500) / 1000L + " \u00b5s";
        } else if (nanos < 999500L) {
            durationText = (nanos + 500) / 1000L + " \u00b5s";
        } else if (nanos < 999500000L) {
            durationText = (nanos + 500000L) / 1000000L + " ms";
        } else {
            durationText = (nanos + 500000000L) / 1000000000L + " s ";
        }

        // Every unit suffix is three characters (" s ", " ms", " µs"), and the text is
        // right-aligned to width 6, so "2 ms" becomes "  2 ms".
        return String.format("%6s", Arrays.copyOf(new Object[]{durationText}, 1));
    }

    // Check if a string is non-null, non-empty, and not literal "null"
    public static boolean isPresent(String input) {
        return input != null && !input.equals("") && !input.equals("null");
    }

    // Simple check for any non-null, non-empty CharSequence
    public static boolean isNotEmpty(CharSequence s) {
        return s != null && s.length() > 0;
    }
}
