/*
 * Fallback phone that holds the text as given, with no parsed number and both flags false.
 */
package com.elrefen.phone;

import unnamed.Optional;

public final class RawPhone extends BasePhone {
    public final String digits;
    public final String rawNumber;

    public RawPhone(String rawNumber) {
        super((Optional) Optional.EMPTY, false, false, PhoneFactory.IsPrimary.REGULAR);
        this.rawNumber = rawNumber;
        String digitsOnly = rawNumber.replaceAll("[^\\d]", "");
        // Only digits are kept for dialing, or "0" when none remain: "+34 600" gives "34600" and
        // "abc" gives "0".
        this.digits = digitsOnly.isEmpty() ? "0" : digitsOnly;
    }

    @Override
    // com.elrefen.phone.BasePhone
    public final String getDialNumber() {
        return this.digits;
    }

    @Override
    // com.elrefen.phone.BasePhone
    public final String getDisplayNumber() {
        return this.rawNumber;
    }
}
