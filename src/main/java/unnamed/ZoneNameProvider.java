/*
 * Looks up localized time zone names by matching a zone id against the zone string rows that
 * LocaleSymbols returns for English and for the requested locale, then caches the result per
 * locale and id. loadZoneNames keys each localized pair by an English short name, and
 * loadDstZoneNames keys it by standard versus daylight time. Both loaders are synchronized on this
 * instance, which guards the two HashMaps. getShortName and getLongName take index 0 or 1 of the
 * pair that loadZoneNames returns.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ZoneNameProvider
implements ZoneNameLookup {

    /**
     * Maps locale, then zone id, then English short name to a two-element name pair.
     */
    public final HashMap<Locale, Map<String, Map<String, Object>>> zoneNamesCache = newMap();
    /**
     * Maps locale, then zone id with any Etc/ prefix stripped, then a Boolean to a two-element
     * name pair.
     */
    public final HashMap<Locale, Map<String, Map<Boolean, Object>>> dstZoneNamesCache = newMap();

    public static HashMap newMap() {
        return new HashMap(7);
    }

    @Override
    public final String getShortName(Locale locale, String id, String nameKey) {
        String[] names = this.loadZoneNames(locale, id, nameKey);
        // A null result comes from a null locale or id, or from no pair being cached under
        // nameKey.
        if (names == null) {
            return null;
        }
        return names[0];
    }

    @Override
    public final String getLongName(Locale locale, String id, String nameKey) {
        String[] names = this.loadZoneNames(locale, id, nameKey);
        if (names == null) {
            return null;
        }
        return names[1];
    }

    /**
     * Takes the lock for the whole method, so a concurrent first lookup of an id cannot scan or
     * insert twice.
     */
    public final synchronized String[] loadZoneNames(Locale locale, String id, String nameKey) {
        if (locale == null || id == null) {
            return null;
        }
        Map byId = this.zoneNamesCache.get(locale);
        if (byId == null) {
            byId = ZoneNameProvider.newMap();
            this.zoneNamesCache.put(locale, byId);
        }
        Map byNameKey = (Map)byId.get(id);
        // The per-id map is stored before the rows are scanned. An id with no matching rows
        // therefore keeps an empty map, and later calls skip the scan and return null.
        if (byNameKey == null) {
            byNameKey = ZoneNameProvider.newMap();
            byId.put(id, byNameKey);
            String[] englishNames = null;
            for (String[] row : LocaleSymbols.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings()) {
                // Rows shorter than five entries are skipped because indices up to 4 are read. The
                // first row whose index 0 equals id wins.
                if (row == null || row.length < 5 || !id.equals(row[0])) continue;
                englishNames = row;
                break;
            }
            String[] localizedNames = null;
            for (String[] row : LocaleSymbols.getDateFormatSymbols(locale).getZoneStrings()) {
                if (row == null || row.length < 5 || !id.equals(row[0])) continue;
                localizedNames = row;
                break;
            }
            // Both the English and the localized rows must be found; otherwise nothing is cached
            // under this id.
            if (englishNames != null && localizedNames != null) {
                // Keyed by the English short names; equal standard and daylight names get a "-Summer" key for daylight
                byNameKey.put(englishNames[2], new String[]{localizedNames[2], localizedNames[1]});
                // If the English standard and daylight short names are both ABC, the daylight pair
                // goes under ABC-Summer so it does not overwrite the standard pair under ABC.
                if (englishNames[2].equals(englishNames[4])) {
                    byNameKey.put(englishNames[4] + "-Summer", new String[]{localizedNames[4], localizedNames[3]});
                } else {
                    byNameKey.put(englishNames[4], new String[]{localizedNames[4], localizedNames[3]});
                }
            }
        }
        // Each cached array holds the short name at index 0 and the long name at index 1, which is
        // what getShortName and getLongName read.
        return (String[])byNameKey.get(nameKey);
    }

    /**
     * Works like loadZoneNames, but picks the pair by standardTime rather than by an English name.
     */
    public final synchronized String[] loadDstZoneNames(Locale locale, String id, String nameKey, boolean standardTime) {
        if (locale == null || id == null) {
            return null;
        }
        // For example, Etc/UTC becomes UTC, so both ids share one cache entry and one row match.
        String zoneId = id.startsWith("Etc/") ? id.substring(4) : id;
        Map byId = this.dstZoneNamesCache.get(locale);
        if (byId == null) {
            byId = ZoneNameProvider.newMap();
            this.dstZoneNamesCache.put(locale, byId);
        }
        Map byStandard = (Map)byId.get(zoneId);
        // Same empty-map caching as in loadZoneNames: a zone without matching rows stays empty,
        // and later calls return null.
        if (byStandard == null) {
            byStandard = ZoneNameProvider.newMap();
            byId.put(zoneId, byStandard);
            String[] englishNames = null;
            for (String[] row : LocaleSymbols.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings()) {
                if (row == null || row.length < 5 || !zoneId.equals(row[0])) continue;
                englishNames = row;
                break;
            }
            String[] localizedNames = null;
            for (String[] row : LocaleSymbols.getDateFormatSymbols(locale).getZoneStrings()) {
                if (row == null || row.length < 5 || !zoneId.equals(row[0])) continue;
                localizedNames = row;
                break;
            }
            if (englishNames != null && localizedNames != null) {
                // TRUE holds the pair from indices 2 and 1, and FALSE the pair from indices 4 and
                // 3, each with the short name first.
                byStandard.put(Boolean.TRUE, new String[]{localizedNames[2], localizedNames[1]});
                byStandard.put(Boolean.FALSE, new String[]{localizedNames[4], localizedNames[3]});
            }
        }
        // standardTime is autoboxed to Boolean, so it matches the TRUE and FALSE keys.
        return (String[])byStandard.get(standardTime);
    }
}
