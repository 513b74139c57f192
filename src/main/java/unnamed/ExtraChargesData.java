/*
 * Value holder for an extra charge: a title, an amount and an optional billing date, with
 * equality, hashing and a readable form all built from those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraChargesData {

    public final BillingDate billingDate;
    public final DisplayKey amount;
    public final String title;

    /**
     * No null checks are made here, yet hashCode dereferences title and amount, so both must be
     * non-null; billingDate may be null.
     */
    public ExtraChargesData(String title, DisplayKey amount, BillingDate date) {
        this.title = title;
        this.amount = amount;
        this.billingDate = date;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ExtraChargesData(title=");
        builder.append(this.title);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", billingDate=");
        builder.append(this.billingDate);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if(this == other) {
            result = true;
        } else if(!(other instanceof ExtraChargesData)) {
            result = false;
        } else {
            // Intrinsics.areEqual tolerates nulls, so these comparisons work on any field value.
            if(!Intrinsics.areEqual(this.title, ((ExtraChargesData)other).title)) {
                result = false;
            } else if(!Intrinsics.areEqual(this.amount, ((ExtraChargesData)other).amount)) {
                result = false;
            } else if(!Intrinsics.areEqual(this.billingDate, ((ExtraChargesData)other).billingDate)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the order title, amount, billingDate with multiplier 31, and a
        // null billingDate adds 0; for example, title hash 1, amount hash 2 and no date give
        // (1*31+2)*31+0 = 1023.
        return (this.title.hashCode() * 31 + this.amount.hashCode()) * 31 + (this.billingDate == null ? 0 : this.billingDate.hashCode());
    }
}
