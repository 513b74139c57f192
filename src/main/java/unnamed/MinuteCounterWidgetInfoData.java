/*
 * Immutable value holder for a minute counter widget, with subscription id, last update time,
 * msisdn, account URL and counter data. equals compares all five fields, and hashCode and toString
 * cover the same fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MinuteCounterWidgetInfoData extends InertViewData {
    public final String subscriptionId;
    public final long lastUpdated;
    public final String msisdn;
    public final String accountUrl;
    public final CounterData counter;

    public MinuteCounterWidgetInfoData(
            String subscriptionId,
            long lastUpdated,
            String msisdn,
            String accountUrl,
            CounterData counter
    ) {
        super();
        // msisdn and accountUrl are required, and a null throws here; subscriptionId and counter
        // may be null.
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        Intrinsics.checkNotNullParameter(accountUrl, "accountUrl");
        this.subscriptionId = subscriptionId;
        this.lastUpdated = lastUpdated;
        this.msisdn = msisdn;
        this.accountUrl = accountUrl;
        this.counter = counter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MinuteCounterWidgetInfoData)) {
            return false;
        } else {
            MinuteCounterWidgetInfoData data = (MinuteCounterWidgetInfoData)other;
            // Intrinsics.areEqual treats two nulls as equal, so two instances that both have a
            // null subscriptionId still match on this field.
            if (!Intrinsics.areEqual(this.subscriptionId, data.subscriptionId)) {
                return false;
            } else if (this.lastUpdated != data.lastUpdated) {
                return false;
            } else if (!Intrinsics.areEqual(this.msisdn, data.msisdn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountUrl, data.accountUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.counter, data.counter);
            }
        }
    }

    /**
     * Chains the combine helpers with multiplier 31, feeding in subscriptionId, lastUpdated,
     * msisdn and accountUrl in that order, and then adds the counter's hash.
     */
    @Override
    public int hashCode() {
        // A null subscriptionId or counter hashes as 0, consistent with equals tolerating nulls.
        return (this.counter == null ? 0 : this.counter.hashCode()) + HashCombiner2.combine(HashCombiner2.combine(LongHashUtils.combine(this.lastUpdated, (this.subscriptionId == null ? 0 : this.subscriptionId.hashCode()) * 31, 31), 31, this.msisdn), 31, this.accountUrl);
    }

    @Override
    public String toString() {
        // The output takes the form MinuteCounterWidgetInfoData(subscriptionId=…, lastUpdated=…,
        // msisdn=…, accountUrl=…, counter=…); null fields that are appended directly print as
        // "null".
        StringBuilder builder = new StringBuilder("MinuteCounterWidgetInfoData(subscriptionId=");
        builder.append(this.subscriptionId);
        builder.append(", lastUpdated=");
        builder.append(this.lastUpdated);
        TextUtils2.appendAll(builder, ", msisdn=", this.msisdn, ", accountUrl=", this.accountUrl);
        builder.append(", counter=");
        builder.append(this.counter);
        builder.append(')');
        return builder.toString();
    }
}
