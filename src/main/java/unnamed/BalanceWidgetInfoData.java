/*
 * Holds one balance widget snapshot with value semantics: equals compares all five fields,
 * hashCode folds them together with the multiplier 31, and toString prints them in declaration
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceWidgetInfoData extends InertViewData {
  public final String subscriptionId;
  public final long lastUpdated;
  public final String msisdn;
  public final String accountUrl;
  public final PrepayBalanceData balance;

  public BalanceWidgetInfoData(String subscriptionId, long lastUpdated, String msisdn, String accountUrl, PrepayBalanceData balance) {
    super(); 
    // Only msisdn and accountUrl are checked, so a null for either throws before any field is
    // assigned; subscriptionId and balance may be null.
    Intrinsics.checkNotNullParameter(msisdn, "msisdn");
    Intrinsics.checkNotNullParameter(accountUrl, "accountUrl");
    this.subscriptionId = subscriptionId;
    this.lastUpdated = lastUpdated;
    this.msisdn = msisdn;
    this.accountUrl = accountUrl;
    this.balance = balance;
  }

  @Override 
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BalanceWidgetInfoData)) {
      return false;
    }
    BalanceWidgetInfoData otherData = (BalanceWidgetInfoData) other;
    if (!Intrinsics.areEqual(this.subscriptionId, otherData.subscriptionId)) {
      return false;
    }
    // lastUpdated is a primitive long, so it is compared by value rather than through areEqual.
    if (this.lastUpdated != otherData.lastUpdated) {
      return false;
    }
    if (!Intrinsics.areEqual(this.msisdn, otherData.msisdn)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.accountUrl, otherData.accountUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.balance, otherData.balance)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Seeds the hash with the subscriptionId hash times 31, or 0 when it is null; the helpers
    // below then fold in the remaining fields.
    int hash = (this.subscriptionId == null ? 0 : this.subscriptionId.hashCode()) * 31;
    hash = LongHashUtils.combine(this.lastUpdated, hash, 31);
    hash = HashCombiner2.combine(hash, 31, this.msisdn);
    hash = HashCombiner2.combine(hash, 31, this.accountUrl);
    // balance is added without a final multiply, so a null balance contributes 0.
    return (this.balance == null ? 0 : this.balance.hashCode()) + hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BalanceWidgetInfoData(subscriptionId=");
    sb.append(this.subscriptionId);
    sb.append(", lastUpdated=");
    sb.append(this.lastUpdated);
    TextUtils2.appendAll(sb, ", msisdn=", this.msisdn, ", accountUrl=", this.accountUrl);
    sb.append(", balance=");
    sb.append(this.balance);
    sb.append(")");
    return sb.toString();
  }
}
