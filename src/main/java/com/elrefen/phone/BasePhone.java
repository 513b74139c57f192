/*
 * Base for the phone variants: it holds the optional parsed number and two flags, leaves dial and
 * display text to subclasses, and bases equality on runtime class, both flags and number.
 */
package com.elrefen.phone;

import com.google.i18n.phonenumbers.Phonenumber$PhoneNumber;

import unnamed.Optional;

public abstract class BasePhone {
    public final boolean isEmergency;
    public final boolean isNational;
    /**
     * Not final: SubscriberPhone replaces it, which changes hashCode and equals afterwards.
     */
    public Optional<Phonenumber$PhoneNumber> number;
    public final PhoneFactory.IsPrimary primary;

    public abstract String getDialNumber();

    public abstract String getDisplayNumber();

    public BasePhone(Optional<Phonenumber$PhoneNumber> number, boolean isEmergency, boolean isNational, PhoneFactory.IsPrimary isPrimary) {
        this.number = number;
        this.isEmergency = isEmergency;
        this.isNational = isNational;
        this.primary = isPrimary;
    }

    @Override
    public final int hashCode() {
        // Example: isNational true and isEmergency false add (1*31+0)*31 = 961 to the number's
        // hash; primary takes no part.
        return this.number.hashCode() + ((((this.isNational ? 1 : 0) * 31) + (this.isEmergency ? 1 : 0)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The same-class check means a LocalPhone never equals a FormattedPhone holding the same
        // number.
        if (obj != null && getClass() == obj.getClass()) {
            BasePhone basePhone = (BasePhone) obj;
            return this.isNational == basePhone.isNational && this.isEmergency == basePhone.isEmergency && this.number.equals(basePhone.number);
        }
        return false;
    }
}
