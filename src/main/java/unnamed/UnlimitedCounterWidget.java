/*
 * An immutable value holding a widget's update time, phone number, account link and three optional
 * strings. equals, hashCode and toString all cover the same six fields, so instances built from
 * equal values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnlimitedCounterWidget extends WidgetModelBase {
    public final String accountUrl;
    public final long lastUpdated;
    public final String msisdn;
    public final String unlimitedText;
    public final String title;
    public final String billingDate;

    /**
     * Arguments map in order to lastUpdated, msisdn, accountUrl, title, unlimitedText and
     * billingDate. Only msisdn and accountUrl are checked for null, which makes the constructor
     * throw if either is null; the other three strings may be null.
     */
    public UnlimitedCounterWidget(long j, String str, String str2, String str3, String str4, String str5) {
        super();
        Intrinsics.checkNotNullParameter(str, "msisdn");
        Intrinsics.checkNotNullParameter(str2, "accountUrl");
        this.lastUpdated = j;
        this.msisdn = str;
        this.accountUrl = str2;
        this.title = str3;
        this.unlimitedText = str4;
        this.billingDate = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlimitedCounterWidget)) {
            return false;
        }
        UnlimitedCounterWidget unlimitedCounterWidget = (UnlimitedCounterWidget) obj;
        // The primitive lastUpdated is compared first. The string fields go through
        // Intrinsics.areEqual, which counts two nulls as equal.
        if (this.lastUpdated != unlimitedCounterWidget.lastUpdated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msisdn, unlimitedCounterWidget.msisdn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountUrl, unlimitedCounterWidget.accountUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, unlimitedCounterWidget.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unlimitedText, unlimitedCounterWidget.unlimitedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingDate, unlimitedCounterWidget.billingDate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The long is folded to an int by XOR-ing its high and low 32-bit halves, then multiplied
        // by 31 before msisdn and accountUrl are combined in.
        long j = this.lastUpdated;
        // A null title, unlimitedText or billingDate contributes 0, since the constructor and
        // equals accept null there.
        int result = HashCombiner2.combine(HashCombiner2.combine(((int) (j ^ (j >>> 32))) * 31, 31, this.msisdn), 31, this.accountUrl);
        // Each remaining field is added and then multiplied by 31, except billingDate, which is
        // added last without a multiply.
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.unlimitedText == null ? 0 : this.unlimitedText.hashCode())) * 31;
        return result + (this.billingDate == null ? 0 : this.billingDate.hashCode());
    }

    /**
     * Produces output such as UnlimitedCounterWidget(lastUpdated=5, msisdn=…, …,
     * billingDate=null), since StringBuilder writes a null field as the text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnlimitedCounterWidget(lastUpdated=");
        sb.append(this.lastUpdated);
        sb.append(", msisdn=");
        sb.append(this.msisdn);
        sb.append(", accountUrl=");
        sb.append(this.accountUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", unlimitedText=");
        sb.append(this.unlimitedText);
        sb.append(", billingDate=");
        sb.append(this.billingDate);
        sb.append(")");
        return sb.toString();
    }
}
