// Stand-in for libphonenumber's com.google.i18n.phonenumbers.PhoneNumberUtil; v(...) (parse) keeps
// the short name the app calls it by. The numbering plans are RegionMetadata.
package com.google.i18n.phonenumbers;

public class PhoneNumberUtil {
    public enum PhoneNumberFormat {
        E164
    }

    private static final int MIN_LENGTH_FOR_NSN = 2;
    private static final int MAX_LENGTH_FOR_NSN = 17;
    private static final int MAX_LENGTH_COUNTRY_CODE = 3;

    private static PhoneNumberUtil instance;

    /** The shared instance. */
    public static synchronized PhoneNumberUtil getInstance() {
        if (instance == null) {
            instance = new PhoneNumberUtil();
        }
        return instance;
    }

    /** The country calling code of the region, 0 for a region this table does not know. */
    public int getCountryCodeForRegion(String regionCode) {
        RegionMetadata metadata = RegionMetadata.forRegion(regionCode);
        return metadata == null ? 0 : metadata.countryCode;
    }

    /** Formats the number; E164 is a plus, the country code and the national significant number. */
    public String format(Phonenumber$PhoneNumber number, PhoneNumberFormat format) {
        return "+" + number.d + RegionMetadata.nationalSignificantNumber(number);
    }

    /** True when the national significant number is valid in some region of its country code. */
    public boolean isValidNumber(Phonenumber$PhoneNumber number) {
        return regionFor(number) != null;
    }

    /** True when the number is valid and belongs to the given region. */
    public boolean isValidNumberForRegion(Phonenumber$PhoneNumber number, String regionCode) {
        RegionMetadata metadata = RegionMetadata.forRegion(regionCode);
        return metadata != null && metadata.countryCode == number.d
                && metadata.nationalNumber.matcher(RegionMetadata.nationalSignificantNumber(number)).matches();
    }

    private RegionMetadata regionFor(Phonenumber$PhoneNumber number) {
        String nsn = RegionMetadata.nationalSignificantNumber(number);
        for (RegionMetadata metadata : RegionMetadata.forCountryCode(number.d)) {
            if (metadata.nationalNumber.matcher(nsn).matches()) {
                return metadata;
            }
        }
        return null;
    }

    /**
     * Parses the text into the given number. A leading plus or the default region's international
     * prefix introduces a country code; otherwise the number is national to the default region,
     * unless it starts with that region's country code and is only valid without it. With
     * checkRegion, a number without a country code needs a known default region. With
     * keepRawInput, the text and where the country code came from are kept on the number.
     */
    public void v(String numberToParse, String defaultRegion, boolean keepRawInput, boolean checkRegion,
            Phonenumber$PhoneNumber phoneNumber) throws NumberParseException {
        if (numberToParse == null) {
            throw new NumberParseException("The phone number supplied was null.");
        }
        String digits = extractDigits(numberToParse);
        if (digits == null) {
            throw new NumberParseException("The string supplied did not seem to be a phone number.");
        }
        RegionMetadata defaultMetadata = RegionMetadata.forRegion(defaultRegion);
        boolean plus = digits.startsWith("+");
        if (plus) {
            digits = digits.substring(1);
        }
        if (checkRegion && !plus && defaultMetadata == null) {
            throw new NumberParseException("Missing or invalid default region.");
        }

        Phonenumber$PhoneNumber.CountryCodeSource source;
        int countryCode = 0;
        String national;
        if (plus || (defaultMetadata != null && digits.startsWith(defaultMetadata.internationalPrefix))) {
            String rest = plus ? digits : digits.substring(defaultMetadata.internationalPrefix.length());
            source = plus ? Phonenumber$PhoneNumber.CountryCodeSource.FROM_NUMBER_WITH_PLUS_SIGN
                    : Phonenumber$PhoneNumber.CountryCodeSource.FROM_NUMBER_WITH_IDD;
            for (int length = 1; length <= MAX_LENGTH_COUNTRY_CODE && length <= rest.length(); length++) {
                int candidate = Integer.parseInt(rest.substring(0, length));
                if (!RegionMetadata.forCountryCode(candidate).isEmpty()) {
                    countryCode = candidate;
                    break;
                }
            }
            if (countryCode == 0) {
                throw new NumberParseException("Country calling code supplied was not recognised.");
            }
            national = rest.substring(String.valueOf(countryCode).length());
            RegionMetadata metadata = RegionMetadata.forCountryCode(countryCode).get(0);
            national = stripNationalPrefix(national, metadata);
        } else {
            source = Phonenumber$PhoneNumber.CountryCodeSource.FROM_DEFAULT_COUNTRY;
            national = digits;
            if (defaultMetadata != null) {
                countryCode = defaultMetadata.countryCode;
                String code = String.valueOf(countryCode);
                if (national.startsWith(code)) {
                    String withoutCode = national.substring(code.length());
                    if (defaultMetadata.nationalNumber.matcher(withoutCode).matches()
                            && !defaultMetadata.nationalNumber.matcher(national).matches()) {
                        national = withoutCode;
                        source = Phonenumber$PhoneNumber.CountryCodeSource.FROM_NUMBER_WITHOUT_PLUS_SIGN;
                    }
                }
                national = stripNationalPrefix(national, defaultMetadata);
            }
        }

        if (national.length() < MIN_LENGTH_FOR_NSN) {
            throw new NumberParseException("The string supplied is too short to be a phone number.");
        }
        if (national.length() > MAX_LENGTH_FOR_NSN) {
            throw new NumberParseException("The string supplied is too long to be a phone number.");
        }

        phoneNumber.d = countryCode;
        if (keepRawInput) {
            phoneNumber.o = true;
            phoneNumber.p = numberToParse;
            phoneNumber.r = source;
        }
        int leadingZeros = 0;
        while (leadingZeros < national.length() - 1 && national.charAt(leadingZeros) == '0') {
            leadingZeros++;
        }
        if (leadingZeros > 0) {
            phoneNumber.k = true;
            phoneNumber.n = leadingZeros;
        }
        phoneNumber.g = true;
        phoneNumber.h = Long.parseLong(national);
    }

    private static String stripNationalPrefix(String national, RegionMetadata metadata) {
        String prefix = metadata.nationalPrefix;
        if (!prefix.isEmpty() && national.startsWith(prefix)) {
            String stripped = national.substring(prefix.length());
            if (metadata.nationalNumber.matcher(stripped).matches()) {
                return stripped;
            }
        }
        return national;
    }

    /**
     * The digits of the text, with a leading plus kept; separators (spaces, dots, dashes,
     * brackets, slashes) are dropped. Null when anything else is in it or it has no digit.
     */
    private static String extractDigits(String text) {
        StringBuilder digits = new StringBuilder();
        String trimmed = text.trim();
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else if (c == '+' && digits.length() == 0 && (i == 0 || trimmed.substring(0, i).trim().isEmpty())) {
                digits.append(c);
            } else if (c == ' ' || c == '.' || c == '-' || c == '(' || c == ')' || c == '/') {
                continue;
            } else {
                return null;
            }
        }
        int firstDigit = digits.length() > 0 && digits.charAt(0) == '+' ? 1 : 0;
        return digits.length() > firstDigit ? digits.toString() : null;
    }
}
