/*
 * Formatted phone whose dial string is built digit by digit from the parsed number's parts,
 * without a plus sign.
 */
package com.elrefen.phone;

import com.google.i18n.phonenumbers.Phonenumber$PhoneNumber;

import unnamed.Formatters;
import unnamed.PhoneFormatter;

public final class LocalPhone extends FormattedPhone {
    public final Formatters phoneInfo;

    public LocalPhone(PhoneFormatter phoneFormatter, Phonenumber$PhoneNumber phoneNumber, Formatters formatters, boolean isLocal) {
        // isLocal fills BasePhone's isEmergency flag; isNational is false and primary is REGULAR
        // for every instance.
        super(phoneFormatter, phoneNumber, isLocal, false, PhoneFactory.IsPrimary.REGULAR);
        this.phoneInfo = formatters;
    }

    @Override
    // com.elrefen.phone.FormattedPhone, com.elrefen.phone.BasePhone
    public final String getDialNumber() {
        Phonenumber$PhoneNumber phoneNumber = this.number.get();
        // Null from number.get() gives null dial text.
        if (phoneNumber == null) {
            return null;
        }
        // Country code, then the leading zeros of the national number, then the national number
        int leadingZeros = phoneNumber.k ? phoneNumber.n : 0;
        // leadingZeros is n only when k is set. Example: countryCode 34, leadingZeros 1 and
        // nationalNumber 123 give "340123".
        Integer countryCode = phoneNumber.d;
        Long nationalNumber = phoneNumber.h;
        StringBuilder builder = new StringBuilder();
        builder.append(countryCode);
        for (int i = 0; i < leadingZeros; i++) {
            builder.append("0");
        }
        return builder.append(nationalNumber).toString();
    }
}
