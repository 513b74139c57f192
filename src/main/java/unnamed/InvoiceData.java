/*
 * Immutable value holding an invoice's title, tag, amount and amount description, any of which may
 * be null. It has field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceData {
    public final String amountDescription;
    public final DisplayKey amount;
    public final String title;
    public final TagData tag;

    /**
     * The argument order is title, tag, amount, description, which differs from the field
     * declaration order.
     */
    public InvoiceData(String str, TagData invoiceTag, DisplayKey displayKey, String str2) {
        this.title = str;
        this.tag = invoiceTag;
        this.amount = displayKey;
        this.amountDescription = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceData)) {
            return false;
        }
        InvoiceData invoiceData = (InvoiceData) obj;
        // Fields are compared with null-safe equality in the order title, tag, amount,
        // description, and the method returns false at the first mismatch.
        if (!Intrinsics.areEqual(this.title, invoiceData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, invoiceData.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, invoiceData.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountDescription, invoiceData.amountDescription)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-based fold over title, tag, amount and description, where null counts as 0. For
     * example, all-null fields give 0, and a title with hash h alone gives h*31*31*31 = h*29791.
     */
    public final int hashCode() {
        int hashCode;
        String str = this.title;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i2 = hashCode * 31;
        TagData invoiceTag = this.tag;
        if (invoiceTag == null) {
            hashCode = 0;
        } else {
            hashCode = invoiceTag.hashCode();
        }
        i2 = (i2 + hashCode) * 31;
        DisplayKey displayKey = this.amount;
        if (displayKey == null) {
            hashCode = 0;
        } else {
            hashCode = displayKey.hashCode();
        }
        i2 = (i2 + hashCode) * 31;
        String str2 = this.amountDescription;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    /**
     * A null field prints as null, for example InvoiceData(title=A, tag=null, amount=null,
     * amountDescription=B).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("InvoiceData(title=");
        sb.append(this.title);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", amountDescription=");
        sb.append(this.amountDescription);
        sb.append(')');
        return sb.toString();
    }
}
