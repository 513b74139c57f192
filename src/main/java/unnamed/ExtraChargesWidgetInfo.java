/*
 * Immutable value holder for an extra-charges widget, comparing, hashing and printing all five
 * fields. Two instances are equal only when every field matches: lastUpdated exactly, and the rest
 * through null-tolerant areEqual. Hashing stays consistent with that equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraChargesWidgetInfo extends InertViewData {
    public final ExtraChargesData extraCharges;
    public final long lastUpdated;
    public final String subscriptionId;
    public final String msisdn;
    public final String accountUrl;

    /**
     * msisdn and accountUrl must be non-null or checkNotNullParameter throws, while subscriptionId
     * and extraCharges may be null; arguments map in order to subscriptionId, lastUpdated, msisdn,
     * accountUrl, extraCharges.
     */
    public ExtraChargesWidgetInfo(String str, long j, String str2, String str3, ExtraChargesData extraChargesData) {
        Intrinsics.checkNotNullParameter(str2, "msisdn");
        Intrinsics.checkNotNullParameter(str3, "accountUrl");
        this.subscriptionId = str;
        this.lastUpdated = j;
        this.msisdn = str2;
        this.accountUrl = str3;
        this.extraCharges = extraChargesData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraChargesWidgetInfo)) {
            return false;
        }
        ExtraChargesWidgetInfo extraChargesWidgetInfo = (ExtraChargesWidgetInfo) obj;
        // Any single differing field makes the objects unequal; two null subscriptionIds or two
        // null extraCharges compare equal.
        if (!Intrinsics.areEqual(this.subscriptionId, extraChargesWidgetInfo.subscriptionId) || this.lastUpdated != extraChargesWidgetInfo.lastUpdated || !Intrinsics.areEqual(this.msisdn, extraChargesWidgetInfo.msisdn) || !Intrinsics.areEqual(this.accountUrl, extraChargesWidgetInfo.accountUrl) || !Intrinsics.areEqual(this.extraCharges, extraChargesWidgetInfo.extraCharges)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null subscriptionId or extraCharges hash as zero, consistent with equals, which
        // compares nulls through areEqual. Fields are folded in with multiplier 31.
        return (this.extraCharges == null ? 0 : this.extraCharges.hashCode()) + HashCombiner2.combine(HashCombiner2.combine(LongHashUtils.combine(this.lastUpdated, (this.subscriptionId == null ? 0 : this.subscriptionId.hashCode()) * 31, 31), 31, this.msisdn), 31, this.accountUrl);
    }

    /**
     * Fields print in constructor order, and null fields show as the text null through
     * StringBuilder.append.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtraChargesWidgetInfoData(subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(", lastUpdated=");
        sb.append(this.lastUpdated);
        sb.append(", msisdn=");
        sb.append(this.msisdn);
        sb.append(", accountUrl=");
        sb.append(this.accountUrl);
        sb.append(", extraCharges=");
        sb.append(this.extraCharges);
        sb.append(")");
        return sb.toString();
    }
}
