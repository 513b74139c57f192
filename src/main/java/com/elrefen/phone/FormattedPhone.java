/*
 * Wraps a parsed phone number and formats it through a shared PhoneFormatter. The number goes to
 * the formatter's own format when the formatter's shortNumberInfo.c check passes, and to E.164
 * otherwise, and dial and display strings are built from those results.
 */
package com.elrefen.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber$PhoneNumber;

import unnamed.Optional;
import unnamed.PhoneFormatter;

public class FormattedPhone extends BasePhone {
    public final PhoneFormatter formatter;

    public FormattedPhone(PhoneFormatter phoneFormatter, Phonenumber$PhoneNumber phoneNumber, boolean isEmergency, boolean isNational, PhoneFactory.IsPrimary isPrimary) {
        super(new Optional<>(phoneNumber), isEmergency, isNational, isPrimary);
        this.formatter = phoneFormatter;
    }

    public String formatNumber() {
        Phonenumber$PhoneNumber phoneNumber = this.number.get();
        PhoneFormatter phoneFormatter = this.formatter;
        if (phoneFormatter.shortNumberInfo.c(phoneNumber)) {
            return phoneFormatter.format(phoneNumber);
        }
        return phoneFormatter.phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    @Override
    // com.elrefen.phone.BasePhone
    public String getDialNumber() {
        // E.164 output carries a leading plus, so "+34600123456" dials as "34600123456"; every
        // plus is removed, whichever branch of formatNumber ran.
        return formatNumber().replace("+", "");
    }

    @Override
    // com.elrefen.phone.BasePhone
    public String getDisplayNumber() {
        return this.formatter.format(this.number.get());
    }
}
