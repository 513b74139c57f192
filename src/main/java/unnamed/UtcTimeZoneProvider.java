/*
 * Time-zone provider that knows only UTC: a lookup matching "UTC" in any letter case returns
 * ZoneInfo.UTC, and anything else, including null, returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class UtcTimeZoneProvider implements ZoneProvider {
    public static final Set<String> SUPPORTED_IDS = Collections.singleton("UTC");

    @Override
    public final ZoneInfo findTimeZone(String str) {
        if ("UTC".equalsIgnoreCase(str)) {
            return ZoneInfo.UTC;
        }
        return null;
    }

    @Override
    public final Set<String> getAvailableIds() {
        return SUPPORTED_IDS;
    }
}
