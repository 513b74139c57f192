// Stand-in for libphonenumber's com.google.i18n.phonenumbers.ShortNumberInfo, under the short
// names the app calls: d the shared instance, c(...) a valid short number, b(...) the regions of a
// country code, a(...) the national significant number; c the short-number metadata source.
package com.google.i18n.phonenumbers;

import java.util.ArrayList;
import java.util.List;

public class ShortNumberInfo {
    public static final ShortNumberInfo d = new ShortNumberInfo();

    /** Where the short-number metadata of each region comes from. */
    public final ShortNumberMetadataSource c = new ShortNumberMetadataSource();

    /** The national significant number: kept leading zeros, then the national number. */
    public static String a(Phonenumber$PhoneNumber number) {
        return RegionMetadata.nationalSignificantNumber(number);
    }

    /** The regions that use the country calling code. */
    public List<String> b(int countryCode) {
        List<String> regions = new ArrayList<>();
        for (RegionMetadata metadata : RegionMetadata.forCountryCode(countryCode)) {
            regions.add(metadata.region);
        }
        return regions;
    }

    /** True when the number is a short number (emergency, services) of a region of its country code. */
    public boolean c(Phonenumber$PhoneNumber number) {
        String nsn = a(number);
        for (RegionMetadata metadata : RegionMetadata.forCountryCode(number.d)) {
            if (metadata.shortNumber.matcher(nsn).matches()) {
                return true;
            }
        }
        return false;
    }
}
