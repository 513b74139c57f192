/*
 * Formatted phone for a subscriber number that is shown and dialed under a prefix that can change.
 * It keeps the raw subscriber text and, before formatting or displaying, parses prefix plus
 * subscriber again whenever prefixProvider returns a value different from the one last used.
 * getDialNumber goes through formatNumber, so dialing also refreshes.
 */
package com.elrefen.phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber$PhoneNumber;
import com.elrefen.commons.log.Logger;

import java.util.Objects;

import unnamed.NodeUpdater;
import unnamed.Optional;
import unnamed.PhoneFormatter;
import unnamed.RegionSettings;
import unnamed.StringProvider;

public final class SubscriberPhone extends FormattedPhone {
    /**
     * Null at first, so the first refreshNumber call parses again.
     */
    public String currentPrefix;
    public final PhoneNumberUtil phoneNumberUtil;
    public final StringProvider prefixProvider;
    public final RegionSettings settings;
    public final String subscriberNumber;

    public SubscriberPhone(PhoneFormatter phoneFormatter, PhoneNumberUtil numberUtil, RegionSettings regionSettings, StringProvider stringProvider, String subscriber, boolean isNational, PhoneFactory.IsPrimary isPrimary) {
        // Parsed once here with the current prefix; the phone is flagged isEmergency.
        super(phoneFormatter, parseSubscriber(regionSettings, numberUtil, stringProvider.get() + subscriber, subscriber), true, isNational, isPrimary);
        this.settings = regionSettings;
        this.prefixProvider = stringProvider;
        this.subscriberNumber = subscriber;
        this.phoneNumberUtil = numberUtil;
    }

    @Override
    // com.elrefen.phone.FormattedPhone
    public final String formatNumber() {
        refreshNumber();
        return super.formatNumber();
    }

    @Override
    // com.elrefen.phone.FormattedPhone, com.elrefen.phone.BasePhone
    public final String getDisplayNumber() {
        refreshNumber();
        return super.getDisplayNumber();
    }

    public final void refreshNumber() {
        // Compares by value, so parsing happens again only when the prefix text changes.
        if (!this.prefixProvider.get().equals(this.currentPrefix)) {
            this.currentPrefix = this.prefixProvider.get();
            Optional<Phonenumber$PhoneNumber> parsed = Optional.ofNullable(parseSubscriber(this.settings, this.phoneNumberUtil, NodeUpdater.concat(new StringBuilder(), this.currentPrefix, this.subscriberNumber), this.subscriberNumber));
            // Keeps the previous number when the newly prefixed one cannot be parsed
            if (!parsed.isPresent()) {
                parsed = this.number;
            }
            this.number = parsed;
        }
    }

    private static Phonenumber$PhoneNumber parseSubscriber(RegionSettings regionSettings, PhoneNumberUtil phoneNumberUtil, String fullNumber, String rawInput) {
        Phonenumber$PhoneNumber result = null;
        try {
            regionSettings.ensureLoaded();
            Phonenumber$PhoneNumber parsed = new Phonenumber$PhoneNumber();
            // Parses against ES; on success the raw subscriber text, not the prefixed string, is
            // stored on the result.
            phoneNumberUtil.v(fullNumber, "ES", false, true, parsed);
            result = parsed;
            Objects.requireNonNull(rawInput);
            parsed.o = true;
            parsed.p = rawInput;
            return parsed;
        } catch (NumberParseException e) {
            Logger.warning("SubscriberPhone", e.getMessage(), e);
            return result;
        }
    }
}
