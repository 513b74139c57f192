/*
 * Holds a region settings object and a static table of carrier ids keyed by country code.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CarrierIdFilter {
    /**
     * Only "PE" has entries, four id strings. A lookup for any other code gets null from the map.
     */
    public static final HashMap<String, Set<String>> CARRIER_IDS_BY_COUNTRY = new HashMap<String, Set<String>>() {
                {
                    put("PE", new HashSet(Arrays.asList("103", "104", "690166", "5950800")));
                }
            };
    public final RegionSettings carrierRepository;

    public CarrierIdFilter(RegionSettings carrierRepository) {
        this.carrierRepository = carrierRepository;
    }
}
