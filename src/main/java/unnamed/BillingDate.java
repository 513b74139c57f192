package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The billing date shown under a counter or the extra charges: the text to show and, when the
 * backend sends it, the date itself.
 */
public final class BillingDate {
    public final String text;
    public final String date;

    public BillingDate(String text, String date) {
        this.text = text;
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingDate)) {
            return false;
        }
        BillingDate other = (BillingDate) obj;
        return Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.date, other.date);
    }

    public final int hashCode() {
        return this.text.hashCode() * 31 + (this.date == null ? 0 : this.date.hashCode());
    }

    public final String toString() {
        return "BillingDate(text=" + this.text + ", date=" + this.date + ")";
    }
}
