/*
 * Immutable value holder for a data-counter widget's subscription details, built on InertViewData,
 * whose equality, hash and text form cover all five fields. The constructor rejects a null msisdn
 * or accountUrl, while subscriptionId and counter may be null, and equals and hashCode both accept
 * those nulls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataCounterWidgetInfoData extends InertViewData {
    public final String subscriptionId;

    /**
     * Primitive timestamp, so equals compares it with != rather than through Intrinsics.areEqual.
     */
    public final long lastUpdated;

    public final String msisdn;

    public final String accountUrl;

    public final CounterData counter;

    public DataCounterWidgetInfoData(String subscriptionId, long lastUpdated, String msisdn, String accountUrl, CounterData counter) {
            super();
            // A null msisdn or accountUrl throws here before any field is set; the other reference
            // arguments are stored as given, null included.
            Intrinsics.checkNotNullParameter(msisdn, "msisdn");
            Intrinsics.checkNotNullParameter(accountUrl, "accountUrl");
            this.subscriptionId = subscriptionId;
            this.lastUpdated = lastUpdated;
            this.msisdn = msisdn;
            this.accountUrl = accountUrl;
            this.counter = counter;
        }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; the
     * instanceof test also makes a null argument return false.
     */
    @Override public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            else if (!(o instanceof DataCounterWidgetInfoData)) {
                return false;
            }

            DataCounterWidgetInfoData data = (DataCounterWidgetInfoData) o;
            if (!Intrinsics.areEqual(subscriptionId, data.subscriptionId)) {
                return false;
            }
            else if (lastUpdated != data.lastUpdated) {
                return false;
            }
            else if (!Intrinsics.areEqual(msisdn, data.msisdn)) {
                return false;
            }
            else if (!Intrinsics.areEqual(accountUrl, data.accountUrl)) {
                return false;
            }
            else if (!Intrinsics.areEqual(counter, data.counter)) {
                return false;
            }

            return true;
        }

    @Override public final int hashCode() {
            // Combines fields in declaration order using factor 31; a null subscriptionId or counter
            // hashes as 0, matching the null-tolerant equals.
            return (counter == null ? 0 : counter.hashCode()) + HashCombiner2.combine(HashCombiner2.combine(LongHashUtils.combine(lastUpdated, (subscriptionId == null ? 0 : subscriptionId.hashCode()) * 31, 31), 31, msisdn), 31, accountUrl);
        }

    @Override public final String toString() {
            StringBuilder builder = new StringBuilder("DataCounterWidgetInfoData(subscriptionId=");
            builder.append(subscriptionId);
            builder.append(", lastUpdated=");
            builder.append(lastUpdated);
            // Labels and values alternate in the helper call, so the text continues in field order
            // after lastUpdated and ends with the counter and a closing parenthesis.
            TextUtils2.appendAll(builder, ", msisdn=", msisdn, ", accountUrl=", accountUrl);
            return builder.append(", counter=").append(counter).append(")").toString();
        }
}
