/*
 * Builds static lookup data for phone numbers: a set of four number strings and a map from the
 * region key "PE" to that set. Each instance also keeps a PhoneNumberMetadata.
 */
package com.elrefen.phone;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.PhoneNumberMetadata;

public final class AndroidPhoneNumberUtils {
    public static final HashSet ignoredNumbers;
    public static final Map<String, Set<String>> countrySpecialNumbers;

    public final PhoneNumberMetadata metadata;

    static {
        String[] strArr = {"103", "104", "690166", "5950800"};
        HashSet hashSet = new HashSet();
        ignoredNumbers = hashSet;
        hashSet.addAll(Arrays.asList(strArr));
        HashMap hashMap = new HashMap();
        countrySpecialNumbers = hashMap;
        // The map holds the same set object, not a copy, so anything added to ignoredNumbers also
        // appears under "PE".
        hashMap.put("PE", ignoredNumbers);
    }

    public AndroidPhoneNumberUtils(PhoneNumberMetadata phoneNumberMetadata) {
        this.metadata = phoneNumberMetadata;
    }
}
