/*
 * Immutable value holder for one widget snapshot: a timestamp, a subscriber number and account
 * URL, and optional counters, balance, charges, billing date, invoice and a single-subscription
 * flag. Equality, hashing and the text form all cover the same ten fields, so two snapshots with
 * equal fields behave the same as map keys or in comparisons.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultWidget {
    public final long lastUpdated;
    public final String msisdn;
    public final String accountUrl;
    public final WidgetModelBase minuteCounter;
    public final WidgetModelBase dataCounter;
    public final Balance balance;
    public final ExtraCharges extraCharges;
    public final BillingDate billingDate;
    public final boolean hasOnlyOneSubscription;
    public final LatestInvoice latestInvoice;

    public DefaultWidget(long lastUpdated, String msisdn, String accountUrl, WidgetModelBase minuteCounter, WidgetModelBase dataCounter, Balance balance, ExtraCharges extraCharges, BillingDate billingDate, boolean hasOnlyOneSubscription, LatestInvoice latestInvoice) {
        // Only msisdn and accountUrl are checked, and a null for either fails here before any
        // field is set; every other reference field may be null.
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        Intrinsics.checkNotNullParameter(accountUrl, "accountUrl");
        this.lastUpdated = lastUpdated;
        this.msisdn = msisdn;
        this.accountUrl = accountUrl;
        this.minuteCounter = minuteCounter;
        this.dataCounter = dataCounter;
        this.balance = balance;
        this.extraCharges = extraCharges;
        this.billingDate = billingDate;
        this.hasOnlyOneSubscription = hasOnlyOneSubscription;
        this.latestInvoice = latestInvoice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultWidget)) return false;
        DefaultWidget that = (DefaultWidget) other;
        // Fields are compared in declaration order, and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (lastUpdated != that.lastUpdated) return false;
        if (!Intrinsics.areEqual(msisdn, that.msisdn)) return false;
        if (!Intrinsics.areEqual(accountUrl, that.accountUrl)) return false;
        if (!Intrinsics.areEqual(minuteCounter, that.minuteCounter)) return false;
        if (!Intrinsics.areEqual(dataCounter, that.dataCounter)) return false;
        if (!Intrinsics.areEqual(balance, that.balance)) return false;
        if (!Intrinsics.areEqual(extraCharges, that.extraCharges)) return false;
        if (!Intrinsics.areEqual(billingDate, that.billingDate)) return false;
        if (hasOnlyOneSubscription != that.hasOnlyOneSubscription) return false;
        if (!Intrinsics.areEqual(latestInvoice, that.latestInvoice)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order with multiplier 31: the hash of lastUpdated
        // times 31 is combined with msisdn, then accountUrl. Each nullable field after that adds
        // its hash, or 0 when null, before the running total is multiplied by 31 again.
        int result = HashCombiner2.combine(HashCombiner2.combine(Long.hashCode(lastUpdated) * 31, 31, msisdn), 31, accountUrl);
        result = (result + (minuteCounter == null ? 0 : minuteCounter.hashCode())) * 31;
        result = (result + (dataCounter == null ? 0 : dataCounter.hashCode())) * 31;
        result = (result + (balance == null ? 0 : balance.hashCode())) * 31;
        result = (result + (extraCharges == null ? 0 : extraCharges.hashCode())) * 31;
        result = HashCombiner.combine((result + (billingDate == null ? 0 : billingDate.hashCode())) * 31, 31, hasOnlyOneSubscription);
        // latestInvoice is added last with no further multiply, so a null invoice leaves the total
        // as it stood after the boolean was folded in.
        return result + (latestInvoice == null ? 0 : latestInvoice.hashCode());
    }

    @Override
    public final String toString() {
        return "DefaultWidget(lastUpdated=" + lastUpdated + ", msisdn=" + msisdn + ", accountUrl=" + accountUrl + ", minuteCounter=" + minuteCounter + ", dataCounter=" + dataCounter + ", balance=" + balance + ", extraCharges=" + extraCharges + ", billingDate=" + billingDate + ", hasOnlyOneSubscription=" + hasOnlyOneSubscription + ", latestInvoice=" + latestInvoice + ")";
    }
}
