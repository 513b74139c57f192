/*
 * Immutable record of a device contact, holding an id, three name parts, a raw phone number, an
 * avatar URI and a last-updated timestamp string, with field-by-field equality, a 31-based hash
 * and a labelled debug string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NativeContact {
    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String rawPhoneNumber;
    public final String avatarUri;
    public final String lastUpdatedTimestamp;

    public NativeContact(String id, String firstName, String middleName, String lastName, String rawPhoneNumber, String avatarUri, String lastUpdatedTimestamp) {
        // Only lastUpdatedTimestamp is null-checked at construction; the other arguments are
        // stored as given.
        Intrinsics.checkNotNullParameter(lastUpdatedTimestamp, "lastUpdatedTimestamp");
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.rawPhoneNumber = rawPhoneNumber;
        this.avatarUri = avatarUri;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeContact)) {
            return false;
        }
        NativeContact nativeContact = (NativeContact) obj;
        // All seven fields must match; Intrinsics.areEqual counts two nulls as equal and otherwise
        // uses equals.
        if (!Intrinsics.areEqual(this.id, nativeContact.id) || !Intrinsics.areEqual(this.firstName, nativeContact.firstName) || !Intrinsics.areEqual(this.middleName, nativeContact.middleName) || !Intrinsics.areEqual(this.lastName, nativeContact.lastName) || !Intrinsics.areEqual(this.rawPhoneNumber, nativeContact.rawPhoneNumber) || !Intrinsics.areEqual(this.avatarUri, nativeContact.avatarUri) || !Intrinsics.areEqual(this.lastUpdatedTimestamp, nativeContact.lastUpdatedTimestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before the next field's hash is added, and
        // a null name part adds 0.
        int hashCode = this.id.hashCode() * 31;
        String str = this.firstName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.middleName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lastName;
        // rawPhoneNumber is folded in through HashCombiner2.combine with the same 31 factor, and
        // the result is multiplied by 31 again before avatarUri is added.
        int combined = HashCombiner2.combine((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.rawPhoneNumber);
        String str4 = this.avatarUri;
        int hashCode4 = (combined + (str4 != null ? str4.hashCode() : 0)) * 31;
        // The timestamp hash is added last, with no further multiply.
        return this.lastUpdatedTimestamp.hashCode() + hashCode4;
    }

    @Override
    public final String toString() {
        // The text begins with the label NativeContactDO rather than the class name;
        // TextUtils2.appendAll adds each value and the next label in order, and NodeUpdater.concat
        // finishes with the timestamp and a closing parenthesis.
        StringBuilder builder = new StringBuilder("NativeContactDO(id=");
        TextUtils2.appendAll(builder, this.id, ", firstName=", this.firstName, ", middleName=");
        TextUtils2.appendAll(builder, this.middleName, ", lastName=", this.lastName, ", rawPhoneNumber=");
        TextUtils2.appendAll(builder, this.rawPhoneNumber, ", avatarUri=", this.avatarUri, ", lastUpdatedTimestamp=");
        return NodeUpdater.concat(builder, this.lastUpdatedTimestamp, ")");
    }
}
