/*
 * Helpers for getting locale date symbols and for filling a map of parsed ZoneInfo entries; CACHE
 * starts out holding no map.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class LocaleSymbols {
    public static final AtomicReference<Map<String, ZoneInfo>> CACHE = new AtomicReference<>();

    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        try {
            // getInstance is looked up and called reflectively; if that fails with any Exception,
            // a DateFormatSymbols is constructed for the locale.
            return (DateFormatSymbols) DateFormatSymbols.class.getMethod("getInstance", Locale.class).invoke(null, locale);
        } catch (Exception unused) {
            return new DateFormatSymbols(locale);
        }
    }

    public static final class Holder {
    }

    /**
     * A value that ZoneInfo.parse rejects with a RuntimeException is skipped, so the map gains no
     * entry for that key.
     */
    public static void putParsed(String str, String str2, LinkedHashMap linkedHashMap) {
        try {
            linkedHashMap.put(str, ZoneInfo.parse(str2));
        } catch (RuntimeException unused) {
        }
    }
}
