package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Widget data of the combined response; every section may be null.
 */
public final class CountersAndBalanceWidgetInfo extends InertViewData {
    public final String subscriptionId;
    public final long lastUpdated;
    public final String msisdn;
    public final String accountUrl;
    public final ExtraChargesData extraCharges;
    public final PrepayBalanceData prepayBalance;
    public final CounterData dataCounter;
    public final CounterData minuteCounter;
    public final LatestInvoice latestInvoice;

    public CountersAndBalanceWidgetInfo(String subscriptionId, long lastUpdated, String msisdn, String accountUrl, ExtraChargesData extraCharges, PrepayBalanceData prepayBalance, CounterData dataCounter, CounterData minuteCounter, LatestInvoice latestInvoice) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        Intrinsics.checkNotNullParameter(accountUrl, "accountUrl");
        this.subscriptionId = subscriptionId;
        this.lastUpdated = lastUpdated;
        this.msisdn = msisdn;
        this.accountUrl = accountUrl;
        this.extraCharges = extraCharges;
        this.prepayBalance = prepayBalance;
        this.dataCounter = dataCounter;
        this.minuteCounter = minuteCounter;
        this.latestInvoice = latestInvoice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountersAndBalanceWidgetInfo)) {
            return false;
        }
        CountersAndBalanceWidgetInfo other = (CountersAndBalanceWidgetInfo) obj;
        return Intrinsics.areEqual(this.subscriptionId, other.subscriptionId) && this.lastUpdated == other.lastUpdated && Intrinsics.areEqual(this.msisdn, other.msisdn) && Intrinsics.areEqual(this.accountUrl, other.accountUrl) && Intrinsics.areEqual(this.extraCharges, other.extraCharges) && Intrinsics.areEqual(this.prepayBalance, other.prepayBalance) && Intrinsics.areEqual(this.dataCounter, other.dataCounter) && Intrinsics.areEqual(this.minuteCounter, other.minuteCounter) && Intrinsics.areEqual(this.latestInvoice, other.latestInvoice);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.subscriptionId, this.lastUpdated, this.msisdn, this.accountUrl, this.extraCharges, this.prepayBalance, this.dataCounter, this.minuteCounter, this.latestInvoice);
    }

    @Override
    public final String toString() {
        return "CountersAndBalanceWidgetInfoData(subscriptionId=" + this.subscriptionId + ", lastUpdated=" + this.lastUpdated + ", msisdn=" + this.msisdn + ", accountUrl=" + this.accountUrl + ", extraCharges=" + this.extraCharges + ", prepayBalance=" + this.prepayBalance + ", dataCounter=" + this.dataCounter + ", minuteCounter=" + this.minuteCounter + ", latestInvoice=" + this.latestInvoice + ")";
    }
}
