/*
 * Immutable value pair of a title and a DisplayKey amount, with equality, hashing and a readable
 * string form based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrepayBalanceData {
    public final String title;
    public final DisplayKey amount;

    public PrepayBalanceData(String title, DisplayKey amount) {
        this.title = title;
        this.amount = amount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        PrepayBalanceData o = obj instanceof PrepayBalanceData ? (PrepayBalanceData) obj : null;
        if (o != null && Intrinsics.areEqual(this.title, o.title) && Intrinsics.areEqual(this.amount, o.amount)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Both fields must be non-null here even though equals tolerates nulls, and the result is
        // title.hashCode() * 31 + amount.hashCode().
        return this.amount.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "PrepayBalanceData(title=" + this.title + ", amount=" + this.amount + ")";
    }
}
