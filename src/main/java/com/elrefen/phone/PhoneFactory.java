/*
 * Turns typed phone text into BasePhone variants, read against the "ES" region. toPhone converts
 * keypad letters to digits, strips separators, parses, stores the typed text on the parsed number,
 * and hands both to buildPhone. buildPhone tries a fixed order: listed or service-code literals,
 * numbers passing shortNumberInfo.c, valid numbers whose country code was not taken from digits
 * without a plus, input completed by the configured prefix, and numbers whose length fits a region
 * for their code. A null result or an Exception ends in a RawPhone.
 */
package com.elrefen.phone;

import android.telephony.PhoneNumberUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber$PhoneNumber;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.commons.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.CarrierIdFilter;
import unnamed.Formatters;
import unnamed.NumberMetadata;
import unnamed.Optional;
import unnamed.PhoneFormatter;
import unnamed.PhoneNumberValidityCache;
import unnamed.RegionSettings;
import unnamed.StringProvider;

public final class PhoneFactory {
    public final Formatters identity;
    public final PhoneNumberValidityCache numberValidator;
    public final PhoneNumberUtil phoneNumberUtil;
    public final PhoneFormatter formatter;
    public final StringProvider prefixProvider;
    public final CarrierIdFilter regionData;
    public final RegionSettings settings;
    public final ShortNumberInfo shortNumberInfo;

    /**
     * Only FormattedPhone and SubscriberPhone receive this value; literal and local phones never
     * see it.
     */
    public enum IsPrimary {
        PRIMARY,
        REGULAR
    }

    public PhoneFactory(RegionSettings regionSettings, StringProvider stringProvider, PhoneFormatter phoneFormatter, PhoneNumberUtil numberUtil, PhoneNumberValidityCache phoneNumberValidityCache, ShortNumberInfo numberInfo, CarrierIdFilter carrierIdFilter, Formatters formatters) {
        this.settings = regionSettings;
        this.prefixProvider = stringProvider;
        this.formatter = phoneFormatter;
        this.phoneNumberUtil = numberUtil;
        this.numberValidator = phoneNumberValidityCache;
        this.shortNumberInfo = numberInfo;
        this.regionData = carrierIdFilter;
        this.identity = formatters;
    }

    public final BasePhone fromUserInput(String input, boolean isNational) {
        // Non-empty input without a plus sign is read as international, so "34600..." becomes
        // "+34600...". Null and empty input, and codes like *...# and #...#, pass through unchanged.
        if (input != null && !input.isEmpty() && !input.startsWith("+") && !isServiceCode(input)) {
            input = "+" + input;
        }
        return toPhone(input, isNational, IsPrimary.REGULAR);
    }

    /** A service code such as *123# or #123#, which is kept as typed. */
    private static boolean isServiceCode(String input) {
        // A lone "#" both starts and ends with "#", so it counts as a service code too.
        return (input.startsWith("*") || input.startsWith("#")) && input.endsWith("#");
    }

    /**
     * Returns null when no rule applies, which toPhone turns into a RawPhone. The optional itself
     * must not be null; a null input skips only the literal checks.
     */
    public final BasePhone buildPhone(String input, boolean isNational, IsPrimary isPrimary, Optional<Phonenumber$PhoneNumber> optional) {
        if (input != null) {
            // Numbers listed for the region, or codes like *...# and #...#, are kept as typed
            HashMap specialNumbers = CarrierIdFilter.CARRIER_IDS_BY_COUNTRY;
            RegionSettings filterSettings = this.regionData.carrierRepository;
            filterSettings.ensureLoaded();
            boolean isSpecialNumber = false;
            if (specialNumbers.containsKey("ES")) {
                filterSettings.ensureLoaded();
                // The match is on the exact typed string, so separators or a plus make a listed
                // entry miss.
                isSpecialNumber = ((Set) specialNumbers.get("ES")).contains(input);
            }
            if (!isSpecialNumber) {
                isSpecialNumber = isServiceCode(input);
            }
            if (isSpecialNumber) {
                Phonenumber$PhoneNumber literalNumber = new Phonenumber$PhoneNumber();
                literalNumber.o = true;
                literalNumber.p = input;
                // For "*123#" the digits are "123", stored as 123; "*#" has no digits, so none are
                // stored. More than 19 digits overflow a long and throw NumberFormatException,
                // which toPhone catches.
                String digits = input.replaceAll("\\D+", "");
                if (!digits.isEmpty()) {
                    long nationalNumber = Long.parseLong(digits);
                    literalNumber.g = true;
                    literalNumber.h = nationalNumber;
                }
                // The caller's isNational and isPrimary are not used here; literals are always
                // REGULAR.
                LiteralPhone literalPhone = new LiteralPhone(new Optional<>(literalNumber), true, false, IsPrimary.REGULAR);
                literalPhone.literal = input;
                return literalPhone;
            }
        }
        // Checked before validity, so a number passing c becomes a LocalPhone even if it is also
        // valid.
        if (optional.isPresent() && this.shortNumberInfo.c(optional.get())) {
            Phonenumber$PhoneNumber number = optional.get();
            return new LocalPhone(this.formatter, number, this.identity, isLocal(number));
        }
        // Numbers read from digits without a plus fall through to the prefix attempt, so input
        // that merely begins like a country code can still become a subscriber number.
        if (optional.isPresent() && this.numberValidator.isValid(optional.get()) && optional.get().r != Phonenumber$PhoneNumber.CountryCodeSource.FROM_NUMBER_WITHOUT_PLUS_SIGN) {
            Phonenumber$PhoneNumber number = optional.get();
            return new FormattedPhone(this.formatter, number, isLocal(number), isNational, isPrimary);
        }
        // An empty prefix skips this step. SubscriberPhone receives the input without the prefix,
        // although validity was checked on the prefixed text.
        if (!this.prefixProvider.get().isEmpty()) {
            Optional<Phonenumber$PhoneNumber> prefixed = parseNumber(this.prefixProvider.get() + input);
            if (prefixed.isPresent() && this.numberValidator.isValid(prefixed.get())) {
                return new SubscriberPhone(this.formatter, this.phoneNumberUtil, this.settings, this.prefixProvider, input, isNational, isPrimary);
            }
        }
        if (!optional.isPresent()) {
            return null;
        }
        Phonenumber$PhoneNumber number = optional.get();
        ShortNumberInfo numberInfo = this.shortNumberInfo;
        List<String> regionCodes = numberInfo.b(number.d);
        int length = ShortNumberInfo.a(number).length();
        // The first region whose metadata lists this length among its general possible lengths
        // yields a LocalPhone; regions with no metadata, or whose lookup throws
        // IllegalArgumentException, are skipped.
        for (String regionCode : regionCodes) {
            NumberMetadata regionMetadata;
            if (regionCode != null) {
                try {
                    regionMetadata = numberInfo.c.a(regionCode);
                } catch (IllegalArgumentException e) {
                    regionMetadata = null;
                }
            } else {
                regionMetadata = null;
            }
            if (regionMetadata != null && regionMetadata.generalDesc.possibleLengths.contains(length)) {
                Phonenumber$PhoneNumber localNumber = optional.get();
                return new LocalPhone(this.formatter, localNumber, this.identity, isLocal(localNumber));
            }
        }
        return null;
    }

    /**
     * With a non-zero code for "ES", only equality with number.d decides; the region validity and
     * c checks run only when the lookup gives 0 or throws.
     */
    public final boolean isLocal(Phonenumber$PhoneNumber number) {
        int countryCode;
        this.settings.ensureLoaded();
        try {
            countryCode = this.numberValidator.phoneNumberUtil.getCountryCodeForRegion("ES");
        } catch (IllegalArgumentException e) {
            countryCode = 0;
        }
        if (countryCode != 0) {
            if (number.d == countryCode) {
                return true;
            }
        } else if (this.numberValidator.phoneNumberUtil.isValidNumberForRegion(number, "ES") || this.shortNumberInfo.c(number)) {
            return true;
        }
        return false;
    }

    /**
     * Any Exception from parsing yields the empty Optional instead of propagating.
     */
    public final Optional<Phonenumber$PhoneNumber> parseNumber(String input) {
        try {
            this.settings.ensureLoaded();
            PhoneNumberUtil util = this.numberValidator.phoneNumberUtil;
            Phonenumber$PhoneNumber number = new Phonenumber$PhoneNumber();
            util.v(input, "ES", true, true, number);
            return Optional.ofNullable(number);
        } catch (Exception e) {
            return (Optional<Phonenumber$PhoneNumber>) Optional.EMPTY;
        }
    }

    public final BasePhone toPhone(String input, boolean isNational, IsPrimary isPrimary) {
        Optional<Phonenumber$PhoneNumber> parseNumber = parseNumber(PhoneNumberUtils.stripSeparators(PhoneNumberUtils.convertKeypadLettersToDigits(input)));
        if (parseNumber.isPresent()) {
            Phonenumber$PhoneNumber number = parseNumber.get();
            // These run outside the try below, so a NullPointerException here reaches the caller
            // instead of becoming a RawPhone.
            Objects.requireNonNull(number);
            Objects.requireNonNull(input);
            number.o = true;
            number.p = input;
        }
        try {
            BasePhone buildPhone = buildPhone(input, isNational, isPrimary, parseNumber);
            if (buildPhone == null) {
                return new RawPhone(input == null ? "" : input);
            }
            return buildPhone;
        } catch (Exception e) {
            Logger.warning("PhoneFactory", "Error parsing phone: " + input, e);
            return new RawPhone(input == null ? "" : input);
        } catch (Throwable throwable) {
            new RawPhone(input == null ? "" : input);
            throw throwable;
        }
    }
}
