/*
 * An immutable value that holds a subscription's counter data together with its last-update time,
 * msisdn and account URL. equals, hashCode and toString each work over all five fields. msisdn and
 * accountUrl are checked for null at construction, while subscriptionId and counter may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnitsCounterWidgetInfo extends InertViewData {
    public final String accountUrl;
    public final CounterData counter;
    public final long lastUpdated;
    public final String msisdn;
    public final String subscriptionId;

    public UnitsCounterWidgetInfo(String subscriptionId, long lastUpdated, String msisdn, String accountUrl, CounterData counter) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        Intrinsics.checkNotNullParameter(accountUrl, "accountUrl");
        this.subscriptionId = subscriptionId;
        this.lastUpdated = lastUpdated;
        this.msisdn = msisdn;
        this.accountUrl = accountUrl;
        this.counter = counter;
    }

    /**
     * The output is labelled UnitsCounterWidgetInfoData rather than with the class name.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("UnitsCounterWidgetInfoData(subscriptionId=");
        stringBuilder.append(this.subscriptionId);
        stringBuilder.append(", lastUpdated=");
        stringBuilder.append(this.lastUpdated);
        TextUtils2.appendAll(stringBuilder, ", msisdn=", this.msisdn, ", accountUrl=", this.accountUrl);
        stringBuilder.append(", counter=");
        stringBuilder.append(this.counter);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitsCounterWidgetInfo)) {
            return false;
        }
        UnitsCounterWidgetInfo unitsCounterWidgetInfo = (UnitsCounterWidgetInfo) obj;
        // Compares the fields in order, using null-tolerant equality for the references and == for
        // lastUpdated; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.subscriptionId, unitsCounterWidgetInfo.subscriptionId) || this.lastUpdated != unitsCounterWidgetInfo.lastUpdated || !Intrinsics.areEqual(this.msisdn, unitsCounterWidgetInfo.msisdn) || !Intrinsics.areEqual(this.accountUrl, unitsCounterWidgetInfo.accountUrl) || !Intrinsics.areEqual(this.counter, unitsCounterWidgetInfo.counter)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the fields with the multiplier 31 in the order subscriptionId, lastUpdated, msisdn,
     * accountUrl, then adds the counter's hash last, so it agrees with equals over the same five
     * fields.
     */
    @Override
    public final int hashCode() {
        // Treats a null subscriptionId or counter as hash zero, since equals accepts a null in
        // either.
        return (this.counter == null ? 0 : this.counter.hashCode()) + HashCombiner2.combine(HashCombiner2.combine(LongHashUtils.combine(this.lastUpdated, (this.subscriptionId == null ? 0 : this.subscriptionId.hashCode()) * 31, 31), 31, this.msisdn), 31, this.accountUrl);
    }
}
