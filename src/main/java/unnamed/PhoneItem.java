/*
 * An immutable phone entry that wraps a BasePhone with an optional display name, an optional
 * country code and primary and verified flags. fromPhone derives these from the phone. equals and
 * hashCode cover all five fields.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonenumber$PhoneNumber;
import com.elrefen.phone.BasePhone;
import com.elrefen.phone.PhoneFactory;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneItem {
    public final Optional<String> displayName;
    public final Optional<Integer> countryCode;
    public final boolean isPrimary;
    public final boolean isVerified;
    public final BasePhone phone;

    public PhoneItem(BasePhone phone, String str, boolean z, boolean z2, Integer countryCode) {
        this.phone = phone;
        // A null argument becomes an empty Optional, so objects built by this constructor never
        // hold null optionals.
        this.displayName = Optional.ofNullable(str);
        this.isPrimary = z;
        this.isVerified = z2;
        this.countryCode = Optional.ofNullable(countryCode);
    }

    /**
     * The display name comes from the dial number, primary is true only for PRIMARY, and verified
     * mirrors isNational.
     */
    public static PhoneItem fromPhone(BasePhone basePhone) {
        Optional number;
        // A present parsed number supplies its d field as the country code; an absent one yields
        // null through EMPTY's value, which the constructor turns back into an empty Optional.
        return new PhoneItem(basePhone, basePhone.getDialNumber(), basePhone.primary == PhoneFactory.IsPrimary.PRIMARY, basePhone.isNational,
                (Integer) (!(number = basePhone.number).isPresent() ? Optional.EMPTY : Optional.ofNullable(Integer.valueOf(((Phonenumber$PhoneNumber) number.value).d))).value);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PhoneItem.class != object.getClass()) {
            return false;
        }
        object = (PhoneItem)object;
        // The optionals compare with their own equals through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.phone, ((PhoneItem)object).phone) && Intrinsics.areEqual(this.displayName, ((PhoneItem)object).displayName) && this.isPrimary == ((PhoneItem)object).isPrimary && this.isVerified == ((PhoneItem)object).isVerified && Intrinsics.areEqual(this.countryCode, ((PhoneItem)object).countryCode);
    }

    public final int hashCode() {
        int n = 0;
        BasePhone basePhone = this.phone;
        int n2 = 0;
        int n3 = (n + (basePhone != null ? basePhone.hashCode() : 0)) * 31;
        Optional<String> optional = this.displayName;
        // The fields fold in the order phone, display name, isPrimary, isVerified, country code,
        // with each boolean counted as 1 or 0.
        n3 = (n3 + (optional != null ? optional.hashCode() : 0)) * 31 + (this.isPrimary ? 1 : 0);
        Optional<Integer> countryCode = this.countryCode;
        if (countryCode != null) {
            n2 = countryCode.hashCode();
        }
        return (n3 * 31 + (this.isVerified ? 1 : 0)) * 31 + n2;
    }
}
