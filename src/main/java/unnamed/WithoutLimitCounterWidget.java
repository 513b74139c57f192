package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A counter with an amount but no limit, so no progress bar: title, amount and its unit.
 */
public final class WithoutLimitCounterWidget extends WidgetModelBase {
    public final long lastUpdated;
    public final String msisdn;
    public final String accountUrl;
    public final String title;
    public final String amount;
    public final String amountUnitType;

    public WithoutLimitCounterWidget(long lastUpdated, String msisdn, String accountUrl, String title, String amount, String amountUnitType) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        Intrinsics.checkNotNullParameter(accountUrl, "accountUrl");
        this.lastUpdated = lastUpdated;
        this.msisdn = msisdn;
        this.accountUrl = accountUrl;
        this.title = title;
        this.amount = amount;
        this.amountUnitType = amountUnitType;
    }

    @Override
    public final String toString() {
        return "WithoutLimitCounterWidget(lastUpdated=" + this.lastUpdated + ", msisdn=" + this.msisdn + ", accountUrl=" + this.accountUrl + ", title=" + this.title + ", amount=" + this.amount + ", amountUnitType=" + this.amountUnitType + ")";
    }
}
