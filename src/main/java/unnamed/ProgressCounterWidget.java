/*
 * Immutable widget model holding the twelve display values of a progress counter, with msisdn and
 * accountUrl required. equals, hashCode and toString each cover all twelve fields in declaration
 * order, so two instances are equal only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressCounterWidget extends WidgetModelBase {
    /**
     * Part of equality, so two widgets with the same content but a different lastUpdated are
     * unequal.
     */
    public final long lastUpdated;
    public final String msisdn;
    public final String accountUrl;
    public final String title;
    public final String amount;
    public final String amountUnitType;
    public final String amountDescription;
    public final String subtitle;
    /**
     * Null when there is no progress value; compared by value through Integer.equals.
     */
    public final Integer progress;
    /**
     * The only field compared with == instead of equals, so equality here rests on the identity of
     * the WidgetType2 instance.
     */
    public final WidgetType2 progressColor;
    public final String footerText;
    public final String billingDate;

    /**
     * Only msisdn and accountUrl are checked for null; the other nine references may be null, and
     * equals, hashCode and toString all accept that.
     */
    public ProgressCounterWidget(long lastUpdated, String msisdn, String accountUrl, String title, String amount, String amountUnitType, String amountDescription, String subtitle, Integer progress, WidgetType2 progressColor, String footerText, String billingDate) {
        super();
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        Intrinsics.checkNotNullParameter(accountUrl, "accountUrl");
        this.lastUpdated = lastUpdated;
        this.msisdn = msisdn;
        this.accountUrl = accountUrl;
        this.title = title;
        this.amount = amount;
        this.amountUnitType = amountUnitType;
        this.amountDescription = amountDescription;
        this.subtitle = subtitle;
        this.progress = progress;
        this.progressColor = progressColor;
        this.footerText = footerText;
        this.billingDate = billingDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof ProgressCounterWidget;
            if (!z) {
                return false;
            }
            ProgressCounterWidget progressCounterWidget = z ? (ProgressCounterWidget) obj : null;
            if (progressCounterWidget != null) {
                // The primitive timestamp is compared first, so a differing value returns false
                // before any string is compared.
                if (this.lastUpdated != progressCounterWidget.lastUpdated) {
                    return false;
                }
                // Intrinsics.areEqual treats two nulls as equal and a null against a value as
                // unequal, so a title that is absent on both sides still matches.
                return Intrinsics.areEqual(this.msisdn, progressCounterWidget.msisdn) && Intrinsics.areEqual(this.accountUrl, progressCounterWidget.accountUrl) && Intrinsics.areEqual(this.title, progressCounterWidget.title) && Intrinsics.areEqual(this.amount, progressCounterWidget.amount) && Intrinsics.areEqual(this.amountUnitType, progressCounterWidget.amountUnitType) && Intrinsics.areEqual(this.amountDescription, progressCounterWidget.amountDescription) && Intrinsics.areEqual(this.subtitle, progressCounterWidget.subtitle) && Intrinsics.areEqual(this.progress, progressCounterWidget.progress) && this.progressColor == progressCounterWidget.progressColor && Intrinsics.areEqual(this.footerText, progressCounterWidget.footerText) && Intrinsics.areEqual(this.billingDate, progressCounterWidget.billingDate);
            }
        }
        // Reached only when obj is this same instance.
        return true;
    }

    @Override
    public final int hashCode() {
        // The first six fields are combined in order with multiplier 31, a null title, amount or
        // unit type counting as 0; the order has to match the fields in equals to keep the hash stable.
        int hash = HashCombiner2.combine(HashCombiner2.combine(Long.hashCode(this.lastUpdated) * 31, 31, this.msisdn), 31, this.accountUrl);
        // Each later step adds the field's hash, null counting as 0, and multiplies by 31; the
        // last field is added without a multiply. Example: with all nine nullable fields null, the
        // result is the value from the line above times 31 to the eighth power, wrapping on int
        // overflow.
        hash = (hash + (this.title == null ? 0 : this.title.hashCode())) * 31;
        hash = (hash + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
        hash = (hash + (this.amountUnitType == null ? 0 : this.amountUnitType.hashCode())) * 31;
        String amountDescription = this.amountDescription;
        int hashCode = (hash + (amountDescription == null ? 0 : amountDescription.hashCode())) * 31;
        String subtitle = this.subtitle;
        int hashCode2 = (hashCode + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Integer progress = this.progress;
        int hashCode3 = (hashCode2 + (progress == null ? 0 : progress.hashCode())) * 31;
        WidgetType2 progressColor = this.progressColor;
        int hashCode4 = (hashCode3 + (progressColor == null ? 0 : progressColor.hashCode())) * 31;
        String footerText = this.footerText;
        int hashCode5 = (hashCode4 + (footerText == null ? 0 : footerText.hashCode())) * 31;
        String billingDate = this.billingDate;
        return hashCode5 + (billingDate != null ? billingDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is printed, null ones as "null", so the output includes msisdn and
        // accountUrl.
        StringBuilder sb = new StringBuilder("ProgressCounterWidget(lastUpdated=");
        sb.append(this.lastUpdated);
        sb.append(", msisdn=");
        sb.append(this.msisdn);
        sb.append(", accountUrl=");
        sb.append(this.accountUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", amountUnitType=");
        sb.append(this.amountUnitType);
        sb.append(", amountDescription=");
        sb.append(this.amountDescription);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", progressColor=");
        sb.append(this.progressColor);
        sb.append(", footerText=");
        sb.append(this.footerText);
        sb.append(", billingDate=");
        sb.append(this.billingDate);
        return sb.append(")").toString();
    }
}
