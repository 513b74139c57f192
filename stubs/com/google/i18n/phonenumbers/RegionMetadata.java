// Part of the stand-in for libphonenumber (com.google.i18n.phonenumbers): a small table of the
// numbering plans of some regions, Spain first, that PhoneNumberUtil and ShortNumberInfo read.
package com.google.i18n.phonenumbers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class RegionMetadata {
    final String region;
    final int countryCode;
    /** Prefix dialled before a country code from this region. */
    final String internationalPrefix;
    /** Prefix dialled before a national number inside the region, dropped when parsing. */
    final String nationalPrefix;
    /** National significant numbers that are valid (fixed, mobile, special rates). */
    final Pattern nationalNumber;
    /** Short numbers (emergency, services) dialled inside the region. */
    final Pattern shortNumber;
    /** The lengths the short numbers of the region can have. */
    final List<Integer> shortNumberLengths;

    private RegionMetadata(String region, int countryCode, String internationalPrefix, String nationalPrefix,
            String nationalNumber, String shortNumber, List<Integer> shortNumberLengths) {
        this.region = region;
        this.countryCode = countryCode;
        this.internationalPrefix = internationalPrefix;
        this.nationalPrefix = nationalPrefix;
        this.nationalNumber = Pattern.compile(nationalNumber);
        this.shortNumber = Pattern.compile(shortNumber);
        this.shortNumberLengths = shortNumberLengths;
    }

    static final Map<String, RegionMetadata> BY_REGION = new LinkedHashMap<>();

    private static void add(String region, int countryCode, String internationalPrefix, String nationalPrefix,
            String nationalNumber, String shortNumber, Integer... shortNumberLengths) {
        BY_REGION.put(region, new RegionMetadata(region, countryCode, internationalPrefix, nationalPrefix,
                nationalNumber, shortNumber, Arrays.asList(shortNumberLengths)));
    }

    static {
        // Spain: nine digits, landlines 8/9, mobiles 6/7, special rates 5/8/9; short numbers are the
        // emergency and public services (112, 0xx, 016) and the carriers' 1xxx and 22xxx lines.
        add("ES", 34, "00", "", "[5-9]\\d{8}", "112|0(?:1[06]|6[12]|8[058]|9[12])|1(?:0\\d{1,2}|[1-9]\\d{2,3})|22\\d{3}", 3, 4, 5);
        add("PT", 351, "00", "", "[2-9]\\d{8}", "112|1\\d{2,4}", 3, 4, 5);
        add("FR", 33, "00", "0", "[1-9]\\d{8}", "112|1(?:[0-9]|1[0-9]{1,2})", 2, 3, 4);
        add("GB", 44, "00", "0", "[1-9]\\d{8,9}", "112|999|1\\d{2,5}", 3, 4, 5, 6);
        add("DE", 49, "00", "0", "[1-9]\\d{5,13}", "11[02]|1\\d{4}", 3, 5);
        add("IT", 39, "00", "", "0\\d{5,10}|3\\d{8,9}", "11[2-8]|1\\d{2,4}", 3, 4, 5);
        add("RO", 40, "00", "0", "[237]\\d{8}", "112|1\\d{3}", 3, 4);
        add("MA", 212, "00", "0", "[5-8]\\d{8}", "1[5-9]", 2);
        add("US", 1, "011", "1", "[2-9]\\d{2}[2-9]\\d{6}", "911|[2-9]11", 3);
        add("MX", 52, "00", "", "\\d{10}", "911|0\\d{2}", 3);
        add("AR", 54, "00", "0", "9?\\d{10}", "1\\d{2}|911", 3);
        add("BR", 55, "00", "0", "[1-9]\\d{9,10}", "1\\d{2}", 3);
        add("CO", 57, "00", "0", "[1-9]\\d{7,9}", "1\\d{2}", 3);
    }

    static RegionMetadata forRegion(String region) {
        return region == null ? null : BY_REGION.get(region);
    }

    static List<RegionMetadata> forCountryCode(int countryCode) {
        List<RegionMetadata> regions = new ArrayList<>();
        for (RegionMetadata metadata : BY_REGION.values()) {
            if (metadata.countryCode == countryCode) {
                regions.add(metadata);
            }
        }
        return regions;
    }

    /** The national significant number: the leading zeros kept on the number, then its digits. */
    static String nationalSignificantNumber(Phonenumber$PhoneNumber number) {
        StringBuilder digits = new StringBuilder();
        if (number.k) {
            for (int i = 0; i < number.n; i++) {
                digits.append('0');
            }
        }
        return digits.append(number.h).toString();
    }
}
