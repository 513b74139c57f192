/*
 * Caches, per locale, the date names from DateFormatSymbols, reindexed so weekdays run 1 to 7 from
 * Monday and months 1 to 12 from January. It also builds case-insensitive maps from those names
 * and from digit strings back to the indexes, and records the length of the longest name in
 * several lists. getInstance is the entry point; the constructor does all the work once, and the
 * result is shared through a concurrent map keyed by locale.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Comparator;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class DateSymbols {

    /**
     * Shared cache keyed by Locale. Entries are added only through putIfAbsent in getInstance and
     * never removed.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
    public final String[] amPmStrings;
    public final String[] eras;
    /**
     * Index 1 holds January through index 12 for December, and index 0 stays null.
     */
    public final String[] months;
    public final String[] shortMonths;
    public final String[] shortWeekdays;
    /**
     * Index 1 holds Monday and index 7 holds Sunday, and index 0 stays null.
     */
    public final String[] weekdays;
    /**
     * Lookups in the three parsers ignore case and yield the index used by the matching name
     * array.
     */
    public final TreeMap<String, Integer> erasParser;
    public final TreeMap<String, Integer> monthsParser;
    public final TreeMap<String, Integer> weekdaysParser;
    public final int maxAmPmLength;
    public final int maxEraLength;
    public final int maxMonthLength;
    public final int maxWeekdayLength;

    public DateSymbols(Locale locale) {
        DateFormatSymbols dfs = st1.a(locale);

        this.eras = dfs.getEras();

        String[] ds = dfs.getWeekdays();
        // DateFormatSymbols puts Sunday at 1 and Monday at 2, so i maps to i+1 and 7 wraps to 1.
        // weekdays[1] is ds[2] (Monday) and weekdays[7] is ds[1] (Sunday).
        String[] weekdays = new String[8];
        for (int i = 1; i < 8; i++) {
            weekdays[i] = ds[i < 7 ? i + 1 : 1];
        }
        this.weekdays = weekdays;

        ds = dfs.getShortWeekdays();
        String[] shortWeekdays = new String[8];
        for (int i = 1; i < 8; i++) {
            shortWeekdays[i] = ds[i < 7 ? i + 1 : 1];
        }
        this.shortWeekdays = shortWeekdays;

        ds = dfs.getMonths();
        // Only the first 12 source months are copied, shifted up by one, so any 13th source entry
        // is ignored.
        String[] months = new String[13];
        for (int i = 1; i < 13; i++) {
            months[i] = ds[i - 1];
        }
        this.months = months;

        ds = dfs.getShortMonths();
        String[] shortMonths = new String[13];
        for (int i = 1; i < 13; i++) {
            shortMonths[i] = ds[i - 1];
        }
        this.shortMonths = shortMonths;

        this.amPmStrings = dfs.getAmPmStrings();

        // Boxed indexes 0 to 12, shared by all three maps.
        Integer[] IDs = new Integer[13];
        for (int i = 0; i < IDs.length; i++) {
            IDs[i] = i;
        }

        Comparator c = String.CASE_INSENSITIVE_ORDER;

        erasParser = new TreeMap(c);
        putNames(erasParser, this.eras, IDs);
        // For English, BCE and CE are added as extra names for the two era indexes, alongside the
        // names from the locale.
        if ("en".equals(locale.getLanguage())) {
            erasParser.put("BCE", IDs[0]);
            erasParser.put("CE", IDs[1]);
        }

        weekdaysParser = new TreeMap(c);
        putNames(weekdaysParser, this.weekdays, IDs);
        putNames(weekdaysParser, this.shortWeekdays, IDs);
        // Digit strings 1 to 7 also parse, so "3" maps to Wednesday's index 3.
        for (int i = 1; i <= 7; i++) {
            weekdaysParser.put(String.valueOf(i).intern(), IDs[i]);
        }

        monthsParser = new TreeMap(c);
        putNames(monthsParser, this.months, IDs);
        putNames(monthsParser, this.shortMonths, IDs);
        for (int i = 1; i <= 12; i++) {
            monthsParser.put(String.valueOf(i).intern(), IDs[i]);
        }

        // Each stored maximum is the length of the longest non-null name in its list, or 0 if all
        // are null.
        int i = maxLength(eras);
        this.maxEraLength = i;
        i = maxLength(weekdays);
        this.maxWeekdayLength = i;
        i = maxLength(shortWeekdays);
        i = maxLength(months);
        this.maxMonthLength = i;
        i = maxLength(shortMonths);
        i = maxLength(amPmStrings);
        this.maxAmPmLength = i;
    }

    public static void putNames(TreeMap<String, Integer> names,
                                String[] full,
                                Integer[] IDs) {
        // Walks from the last index down, so when two names are equal ignoring case the lower
        // index is put last and kept. Null slots, such as index 0 of the weekday arrays, are
        // skipped.
        for (int i = full.length; --i >= 0; ) {
            String nm = full[i];
            if (nm != null) {
                names.put(nm, IDs[i]);
            }
        }
    }

    /**
     * A null locale means the default locale.
     */
    public static DateSymbols getInstance(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }

        DateSymbols dfs = (DateSymbols) instances.get(locale);
        if (dfs == null) {
            dfs = new DateSymbols(locale);
            // Two threads may both build an instance. putIfAbsent keeps whichever was stored
            // first, and the other thread returns that one and drops its own.
            DateSymbols newDfs = (DateSymbols) DateSymbols.instances.putIfAbsent(locale, dfs);

            if (newDfs != null) {
                dfs = newDfs;
            }
        }

        return dfs;
    }

    public static int maxLength(String[] names) {
        int max = 0;

        // An empty array returns 0.
        for (int i = names.length; --i >= 0; ) {
            String nm = names[i];
            if (nm != null) {
                int length = nm.length();
                if (length > max) {
                    max = length;
                }
            }
        }

        return max;
    }
}
