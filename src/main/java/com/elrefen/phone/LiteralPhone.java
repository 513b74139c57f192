/*
 * Phone whose dial and display text are both the literal string exactly as typed.
 */
package com.elrefen.phone;

import unnamed.Optional;

public final class LiteralPhone extends BasePhone {
    /**
     * Not set by the constructor; PhoneFactory.buildPhone assigns it right after creating the
     * instance.
     */
    public String literal;

    @Override
    // com.elrefen.phone.BasePhone
    public final String getDialNumber() {
        return this.literal;
    }

    @Override
    // com.elrefen.phone.BasePhone
    public final String getDisplayNumber() {
        return this.literal;
    }

    public LiteralPhone(Optional optional, boolean isEmergency, boolean isNational, PhoneFactory.IsPrimary isPrimary) {
        super(optional, isEmergency, isNational, isPrimary);
    }
}
