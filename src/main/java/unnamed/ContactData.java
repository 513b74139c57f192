/*
 * Immutable holder for a contact's name, phone number, email and address. Equality, hashing and
 * text form are built from all four fields in that order, and any field may be null.
 */
package unnamed;

public final class ContactData {
    public final ContactAddress address;
    public final String email;
    public final String name;
    public final String phoneNumber;

    public ContactData(String name, String phoneNumber, String email, ContactAddress address) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        // The same reference is equal without comparing any fields.
        if (this == other) {

        } else {
            boolean equals = other instanceof ContactData;

            if (!equals) {
                z = false;
            } else {
                ContactData obj = (ContactData) other;
                // Fields are compared null-safely in order, stopping at the first mismatch, so two
                // instances with every field null are equal.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, obj.name)) {
                    z = false;
                } else {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, obj.phoneNumber)) {
                        z = false;
                    } else {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, obj.email)) {
                            z = false;
                        } else {
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, obj.address)) {
                                z = false;
                            }
                        }
                    }
                }
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        final String name = this.name;

        int hashCode17;
        int hashCode4;
        if (name == null) {
            hashCode17 = 0;
        } else {
            hashCode17 = name.hashCode();
        }
        // The hash is ((name*31 + phone)*31 + email)*31 + address, with null fields counting as 0;
        // for example, all fields null gives 0.
        int i = hashCode17 * 31;
        final String phoneNumber = this.phoneNumber;
        if (phoneNumber == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = phoneNumber.hashCode();
        }
        final int i2 = (hashCode4 + i) * 31;
        final String email = this.email;
        int hashCode3;
        if (email == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = email.hashCode();
        }
        final int i3 = (i2 + hashCode3) * 31;
        final ContactAddress address = this.address;
        int hashCode2 = 0;
        if (address != null) {
            hashCode2 = address.hashCode();
        }
        return i3 + hashCode2;
    }

    @Override
    public String toString() {
        // Null fields are printed as the text null.
        final StringBuilder sb = new StringBuilder();
        sb.append("ContactData(name=");
        sb.append(this.name);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(")");
        return sb.toString();
    }
}
