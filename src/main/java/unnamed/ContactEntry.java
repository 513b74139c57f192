/*
 * A contact record holding names, a label, a type and phones, with full-name formatting,
 * primary-phone selection and value equality. Equality and hashing use the joined full name rather
 * than each name separately. They leave out accountId and sourceName. Phones are transient, so
 * Java serialization skips them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContactEntry {
    public String accountId;
    public String firstName;
    public String label = null;
    public String lastName;
    /**
     * Starts as an empty immutable list, so getPrimaryPhone works before any phones are set.
     */
    public transient List<PhoneItem> phones = Collections.emptyList();
    public String sourceName;
    public ContactType type = ContactType.EMPTY;

    /**
     * Missing names become empty strings, so first "Ann" with no last name gives "Ann " and two
     * nulls give " ".
     */
    public final String getFullName() {
        StringBuilder sb = new StringBuilder();
        String str = this.firstName;
        if (str == null) {
            str = "";
        }
        sb.append(str);
        sb.append(" ");
        String str2 = this.lastName;
        if (str2 == null) {
            str2 = "";
        }
        sb.append(str2);
        return sb.toString();
    }

    public final Optional<PhoneItem> getPrimaryPhone() {
        if (this.phones.size() > 0) {
            // Works on a copy, so the search below runs on a snapshot of the list.
            ArrayList arrayList = new ArrayList(this.phones);
            // Picks the first phone that the primary predicate accepts.
            Optional firstOrEmpty = LazySequence.fromIterable(arrayList).filter(new IsPrimaryPhonePredicate()).firstOrEmpty();
            if (firstOrEmpty.isPresent()) {
                return firstOrEmpty;
            }
            if (arrayList.isEmpty()) {
                return (Optional<PhoneItem>) Optional.EMPTY;
            }
            // With no primary phone, falls back to the first phone in the list.
            return new Optional<>((PhoneItem) arrayList.get(0));
        }
        return (Optional<PhoneItem>) Optional.EMPTY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class; the fields are compared below.
        if (obj == null || ContactEntry.class != obj.getClass()) {
            return false;
        }
        ContactEntry contactEntry = (ContactEntry) obj;
        // Because only the joined names are compared, first "Mary Ann" with last "Lee" equals
        // first "Mary" with last "Ann Lee".
        if (!Intrinsics.areEqual(this.type, contactEntry.type) || !this.phones.equals(contactEntry.phones) || !Intrinsics.areEqual(this.label, contactEntry.label) || !getFullName().equals(contactEntry.getFullName())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses only the fields compared in equals, keeping the two consistent.
        int hashCode = 0;
        String str = this.label;
        int i = 0;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        ContactType contactType = this.type;
        if (contactType != null) {
            i = contactType.hashCode();
        }
        // The fields fold in this order: label, type, phones, full name, each step multiplying by
        // 31.
        return getFullName().hashCode() + ((this.phones.hashCode() + ((hashCode2 + i) * 31)) * 31);
    }
}
